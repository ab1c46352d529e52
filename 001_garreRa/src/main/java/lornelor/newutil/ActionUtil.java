/*
 * Derives and edits the main actions of Circus processes held as AST nodes. resultingMainAction
 * and resultingMainAction2 walk a process tree recursively: leaves yield the basic process's main
 * action, and binary process operators become the matching binary action operator over the two
 * recursive results. A call process is resolved to its content through ProcessUtil, and its actual
 * parameters are put in place of the formal variables through ExprUtil.
 * setOrAddValidMainActionPara writes an action back as the main action paragraph of a basic
 * process. actionParagraphs gathers the "Previous" action paragraphs from every basic process
 * reachable in a tree.
 */
package lornelor.newutil;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CircusStateAnn;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcess;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.InterleaveProcess;
import net.sourceforge.elnolin.circus.ast.OnTheFlyDefAnn;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SeqProcess;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZParaList;

/**
 * Contains utility operations for Action Paragraphs 
 *
 */
public class ActionUtil {
  
  /**
   * Shared factory used by the call-process branches to build copies of actions
   * (createCircusAction) and to expand an action against its call (createExpandedCircusAction).
   */
  static FactoryUtil pf = new FactoryUtil();

  /**
   * Matches by substring, so a name such as "$$mainActionPrevious" also counts as a main action
   * paragraph.
   */
  public static boolean isMainActionPara(ActionPara para){
    return para.getZName().toString().contains("$$mainAction");
  }
  
  /**
   * Sets the given action as the body of every main action paragraph in the process and tags each
   * one with an OnTheFlyDefAnn. If no such paragraph exists, it appends a new one named
   * "$$mainAction" to the process's own paragraph list, so the process is changed in place.
   */
  public static void setOrAddValidMainActionPara(CircusAction action, BasicProcess process){
    ZParaList paras = process.getZParaList();
    ActionPara actionPara = ProcessUtil.f.createActionPara();
    actionPara.setName(ProcessUtil.f.createZName("Not initialized"));
    boolean changed = false;
    // Every matching paragraph is updated, not only the first, so two non-"Previous" main
    // paragraphs would both receive the same action object.
    for (int i = 0; i < paras.size(); i++){
      Para para = paras.get(i);
      if(para instanceof ActionPara){
        ActionPara actionPara2 = (ActionPara)para;
        // Paragraphs whose names also contain "Previous" are skipped, so saved earlier main
        // actions are left untouched.
        if(actionPara2.getName().toString().contains("$$mainAction") && !actionPara2.getName()
                .toString().contains("Previous")){
          ActionPara actPara = (ActionPara)paras.get(i);
          actPara.setCircusAction(action);
          // A new annotation is added on each call, so calling this twice on the same process
          // leaves two OnTheFlyDefAnn entries on the paragraph.
          OnTheFlyDefAnn otfda = ProcessUtil.f.createOnTheFlyDefAnn();
          actPara.getAnns().add(otfda);
          paras.set(i, actPara);
          changed = true;
        }
      }
    }
    // no existing main action paragraph: add a new one
    if(!changed){
      // Reached only when the loop found no non-"Previous" main paragraph; the new paragraph
      // carries the same annotation as the updated ones.
      ActionPara mainPara = ProcessUtil.f.createActionPara();
      mainPara.setName(ProcessUtil.f.createZName("$$mainAction"));
      mainPara.setCircusAction(action);
      OnTheFlyDefAnn otfda = ProcessUtil.f.createOnTheFlyDefAnn();
      mainPara.getAnns().add(otfda);
      process.getZParaList().add(mainPara);

      System.out.print("");
    }

  }

  /**
   * Builds one action equivalent to the process tree. For example, an external choice of two basic
   * processes P and Q gives an ExtChoiceAction whose sides are P's and Q's main actions.
   * Sequential composition is not handled here and falls through to Skip, unlike
   * resultingMainAction.
   */
  public static CircusAction resultingMainAction2(CircusProcess process, Spec spec) {
    Factory f = new Factory();
    // The basic process's main action object itself is returned, not a copy, so callers that
    // change it change the process.
    if(process instanceof BasicProcess){
      CircusAction action = ((BasicProcess) process).getMainAction();
      return action;
    }
    else{
      if(process instanceof ParamProcess){
        BasicProcess proc2 = ((ParamProcess) process).getCircusBasicProcess();
        CircusAction action = proc2.getMainAction();
        return action;
      }
      else{
        // Both operands are resolved recursively before the choice node is built, so nested
        // compositions such as (P [] Q) |~| R are flattened into nested actions.
        if(process instanceof ExtChoiceProcess){
          ExtChoiceProcess ecp = (ExtChoiceProcess) process;
          ExtChoiceAction eca = f.createExtChoiceAction();
          eca.setLeftAction(resultingMainAction2(ecp.getLeftProcess(), spec));
          eca.setRightAction(resultingMainAction2(ecp.getRightProcess(), spec));
          return eca;
        }
        else{
          if(process instanceof IntChoiceProcess){
            IntChoiceProcess ecp = (IntChoiceProcess) process;
            IntChoiceAction eca = f.createIntChoiceAction();
            eca.setLeftAction(resultingMainAction2(ecp.getLeftProcess(), spec));
            eca.setRightAction(resultingMainAction2(ecp.getRightProcess(), spec));
            return eca;
          }
          else{
            // The process's channel set is reused for the synchronisation, and both name sets are
            // set to fresh empty ones, so the parallel action shares no state variables between
            // its sides.
            if(process instanceof ParallelProcess){
              ParallelProcess pp = (ParallelProcess) process;
              ParallelAction pa = f.createParallelAction();
              pa.setLeftAction(resultingMainAction2(pp.getLeftProcess(), spec));
              pa.setRightAction(resultingMainAction2(pp.getRightProcess(), spec));
              pa.setChannelSet(pp.getChannelSet());
              pa.setLeftNameSet(f.createCircusNameSet());
              pa.setRightNameSet(f.createCircusNameSet());
              return pa;
            }
            else{
              if(process instanceof InterleaveProcess){
                InterleaveProcess pp = (InterleaveProcess) process;
                InterleaveAction pa = f.createInterleaveAction();
                pa.setLeftAction(resultingMainAction2(pp.getLeftProcess(), spec));
                pa.setRightAction(resultingMainAction2(pp.getRightProcess(), spec));
                pa.setLeftNameSet(f.createCircusNameSet());
                pa.setRightNameSet(f.createCircusNameSet());
                return pa;
              }
              else{
                // A call is replaced by the main action of the called content, copied through pf,
                // and then expanded against the call itself.
                if(process instanceof CallProcess){
                  ZExprList paramExprs = (ZExprList)((CallProcess) process).getActuals();
                  CircusProcess content = ProcessUtil.getContentOfCallProcess((CallProcess) process,spec);
                  CircusAction resultingMainAction = pf.createCircusAction(resultingMainAction2(content,spec));
                  CircusAction resultingMainActionAux = pf.createExpandedCircusAction(resultingMainAction,process, spec);
                  List<VarDecl> vardecls = new ArrayList<VarDecl>();
                  // Only a parameterised content has formals to replace. The VarDecl entries of a
                  // copy of its declaration list are paired with the call's actual expressions by
                  // ExprUtil.updateExpression, and this result replaces the expanded action.
                  if(content instanceof ParamProcess){
                    ZDeclList decls = f.createZDeclList((((ParamProcess)content).getZDeclList()));
                    for (int i=0; i < decls.size(); i++) { 
                      Decl decl = decls.get(i);
                      if(decl instanceof VarDecl){
                        vardecls.add((VarDecl)decl);
                      }
                    }
                    System.out.println(lornelor.newutil.PrinterUtil.printAction(resultingMainAction,spec));
                    resultingMainActionAux = pf.createCircusAction(
                            ExprUtil.updateExpression(vardecls,paramExprs,resultingMainAction,process,spec));
                    System.out.println(lornelor.newutil.PrinterUtil.printAction(resultingMainActionAux,spec));
                    System.out.print("");
                    return resultingMainActionAux;
                  }

                  // For a non-parameterised content the expanded action is returned without
                  // parameter substitution.
                  return resultingMainActionAux;
                }
              }
            }
          }
        }
      }
    }
    // Any process kind not matched above, including SeqProcess, yields a Skip action.
    return f.createSkipAction();
  }  

  /**
   * Same recursive translation as resultingMainAction2, but it also maps SeqProcess to SeqAction.
   * Call handling here copies the action without createExpandedCircusAction and uses
   * ExprUtil.actionWithUpdatedExpression. paraName is passed down unchanged through every
   * recursive call.
   */
  public static CircusAction resultingMainAction(CircusProcess process,Spec spec, String paraName) {
    Factory f = new Factory();
    if(process instanceof BasicProcess){
      CircusAction action = ((BasicProcess) process).getMainAction();
      return action;
    }
    else{
      if(process instanceof ParamProcess){
        BasicProcess proc2 = ((ParamProcess) process).getCircusBasicProcess();
        ZDeclList decls  = ((ParamProcess) process).getZDeclList();
        CircusAction action = proc2.getMainAction();
        return action;
      }
      else{
        if(process instanceof ExtChoiceProcess){
          ExtChoiceProcess ecp = (ExtChoiceProcess) process;
          ExtChoiceAction eca = f.createExtChoiceAction();
          eca.setLeftAction(resultingMainAction(ecp.getLeftProcess(),spec, paraName));
          eca.setRightAction(resultingMainAction(ecp.getRightProcess(),spec, paraName));
          return eca;
        }
        else{
          if(process instanceof IntChoiceProcess){
            IntChoiceProcess ecp = (IntChoiceProcess) process;
            IntChoiceAction eca = f.createIntChoiceAction();
            eca.setLeftAction(resultingMainAction(ecp.getLeftProcess(),spec, paraName));
            eca.setRightAction(resultingMainAction(ecp.getRightProcess(),spec, paraName));
            return eca;
          }
          else{
            // Sequential composition P ; Q becomes the action main(P) ; main(Q), built from the
            // two recursive results.
            if(process instanceof SeqProcess){
              SeqProcess ecp = (SeqProcess) process;
              SeqAction eca = f.createSeqAction();
              eca.setLeftAction(resultingMainAction(ecp.getLeftProcess(),spec, paraName));
              eca.setRightAction(resultingMainAction(ecp.getRightProcess(),spec, paraName));
              return eca;
            }
            else{
              if(process instanceof ParallelProcess){
                ParallelProcess pp = (ParallelProcess) process;
                ParallelAction pa = f.createParallelAction();
                pa.setLeftAction(resultingMainAction(pp.getLeftProcess(),spec, paraName));
                pa.setRightAction(resultingMainAction(pp.getRightProcess(),spec, paraName));
                pa.setChannelSet(pp.getChannelSet());
                pa.setLeftNameSet(f.createCircusNameSet());
                pa.setRightNameSet(f.createCircusNameSet());
                return pa;
              }
              else{
                if(process instanceof InterleaveProcess){
                  InterleaveProcess pp = (InterleaveProcess) process;
                  InterleaveAction pa = f.createInterleaveAction();
                  pa.setLeftAction(resultingMainAction(pp.getLeftProcess(),spec, paraName));
                  pa.setRightAction(resultingMainAction(pp.getRightProcess(),spec, paraName));
                  pa.setLeftNameSet(f.createCircusNameSet());
                  pa.setRightNameSet(f.createCircusNameSet());
                  return pa;
                }
                else{
                  // Resolves the call to its content, computes that content's main action
                  // recursively and works on a copy of it, so the content's own action is not
                  // handed back directly.
                  if(process instanceof CallProcess){
                    ZExprList paramExprs = (ZExprList)((CallProcess) process).getActuals();
                    CircusProcess content = ProcessUtil.getContentOfCallProcess((CallProcess) process,spec);
                    CircusAction resultingMainAction = pf.createCircusAction(resultingMainAction(content,spec, paraName));
                    CircusAction resultingMainActionAux = pf.createCircusAction(resultingMainAction);
                    List<VarDecl> vardecls = new ArrayList<VarDecl>();
                    // Substitution runs only when the call has actual arguments; a call with none
                    // returns the plain copy at the end of this branch.
                    if(paramExprs.size() > 0){
                      ZDeclList decls;                    
                      if(content instanceof ParamProcess){
                     decls = f.createZDeclList((((ParamProcess)content).getZDeclList()));
                      }
                      else{
                        // A content that is not parameterised gives an empty declaration list, so
                        // no VarDecl is collected and actionWithUpdatedExpression receives no
                        // formals.
                        decls = f.createZDeclList();
                      }
                      for (int i=0; i < decls.size(); i++) { 
                        Decl decl = decls.get(i);
                        if(decl instanceof VarDecl){
                          vardecls.add((VarDecl)decl);
                        }
                      }
                      System.out.println(lornelor.newutil.PrinterUtil.printAction(resultingMainAction,spec));
                      resultingMainActionAux = pf.createCircusAction(
                              ExprUtil.actionWithUpdatedExpression(vardecls,paramExprs,resultingMainAction,process,spec));
                      System.out.println(lornelor.newutil.PrinterUtil.printAction(resultingMainActionAux,spec));
                      System.out.print("");
                      return resultingMainActionAux;
                    }
                    
                    return resultingMainActionAux;
                  }
                }
              }
            }
          }
        }
      }
    }
    return f.createSkipAction();
  }
  
  /**
   * Collects the action paragraphs whose names contain "Previous" and that carry no
   * CircusStateAnn, from each basic process reachable through parameterisation, calls, unary and
   * binary operators, into one flat list.
   */
  public static ZParaList actionParagraphs(CircusProcess process,Spec spec) {
    Factory f = new Factory();
    if(process instanceof BasicProcess){
      ZParaList finallist = f.createZParaList();
      ZParaList paras = ((BasicProcess) process).getZParaList();
      int size = paras.size();
      for (int i = 0; i < size; i++) {
        Para para = paras.get(i);
        // Paragraphs annotated as state are excluded before the name test.
        if(para.getAnn(CircusStateAnn.class)==null) {
          if(para instanceof ActionPara){
            if(((ActionPara) para).getName().toString().contains("Previous")){
              finallist.add(para);
            }
          }
        }
      }
      return finallist;
    }
    else{
      // A parameterised process contributes the paragraphs of its inner basic process; the
      // parameters do not affect the result.
      if(process instanceof ParamProcess){
        BasicProcess proc2 = ((ParamProcess) process).getCircusBasicProcess();
        return actionParagraphs(proc2,spec);
      }
      else{
        if(process instanceof CallProcess){
          CallProcess call = (CallProcess)process;
          CircusProcess call2 = ProcessUtil.getContentOfCallProcess(call,spec);
          return actionParagraphs(ProcessUtil.getContentOfCallProcess((CallProcess)call,spec),spec);
        } 
        else{
          // ParamProcess and CallProcess are tested before these generic unary and binary
          // branches, so they take their own branches above.
          if(process instanceof Process1){
            return actionParagraphs(((Process1) process).getCircusProcess(),spec);
          }
          else{
            // The left result is a newly built list, so the right side's paragraphs are appended
            // to it in left-to-right order.
            if(process instanceof Process2){
              Process2 process2 = (Process2)process;
              ZParaList finallist = actionParagraphs(process2.getLeftProcess(),spec);
              finallist.addAll(actionParagraphs(process2.getRightProcess(),spec));
              return finallist;
            }
          }
        }
      }
    }
    // Any other process kind contributes no paragraphs.
    return f.createZParaList();
  }
}
