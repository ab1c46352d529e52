/*
 * Builds Java source text, as strings, for Circus communications that carry more than one field,
 * plus helpers that flatten action trees into lists indexed by branch. The single-communication,
 * prefixing and external-choice generators each fill a new CCMapsGenerator with the body of a
 * CCMaps class and append it to the caller's ccMapsGens vector. Each then returns statement code
 * with three parts: a branch class that picks a guard through Alternative, a FrontEndsButFirst
 * class that calls the generated syncOnOtherEndsButFirst method, and a Parallel that runs them
 * together. Names such as CCMaps_<procName>_<counter>, ccMaps_<counter> and select_<counter> must
 * agree between the two outputs, so both are built from the same procName and counter. The vars
 * map supplies the outer variables passed into each branch; two of the generators also copy those
 * variables back after the branch runs.
 */
package lornelor.complexcomms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import lornelor.newfrontendmethod.FrontEndAnn;
import lornelor.newutil.ExceptionUtil;
import lornelor.newutil.TypeUtil;
import lornelor.visitor.TranslatorVisitor;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ProdExpr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;

/**
 * Holds no state, and every method except the private getChannelNames(List) is static, so callers
 * use it without creating an instance.
 */
public class CCCode
{
  /**
   * Returns one entry per field of the communication, "true" for an InputField and "false" for any
   * other field, joined by " , ". For example, c?x.3 gives "true , false", and a communication
   * with no fields gives "".
   */
  public static String inputDecoration (Communication comm)
  {
    String result = "";
    final CircusFieldList fields = comm.getCircusFieldList ();
    for (int i = 0; i < fields.size (); i++)
    {
      if (fields.get (i) instanceof InputField)
      {
        result += "true";
      }
      else
      {
        result += "false";
      }
      // The separator goes only between entries, so there is none after the last field.
      if (i != fields.size () - 1)
      {
        result += " , ";
      }
    }
    return result;
  }
  
  /**
   * Input fields become the placeholder -1, and any other field is cast to DotField, so a field of
   * another kind throws ClassCastException. A dot field's expression is translated by the visitor
   * and wrapped as "(<expr>).getValue()". For example, c?x.3 gives "-1 , (<translation of
   * 3>).getValue()".
   */
  public static String commValues (Communication comm, Visitor visitor)
  {
    String result = "";
    final CircusFieldList fields = comm.getCircusFieldList ();
    final int size = fields.size ();
    for (int i = 0; i < size; i++)
    {
      if (fields.get (i) instanceof InputField)
      {
        result += "-1";
      }
      else
      {
        result += "(" + ((DotField) fields.get (i)).getExpr ().accept (visitor) + ").getValue()";
      }
      if (i != size - 1)
      {
        result += " , ";
      }
    }
    return result;
  }
  
  /**
   * Builds a quoted name per field: the input variable's name for an InputField, or "none"
   * otherwise. For example, c?x.3 gives "\"x\" , \"none\"".
   */
  public static String varNames (Communication comm, Visitor visitor)
  {
    String result = "";
    final CircusFieldList fields = comm.getCircusFieldList ();
    final int size = fields.size ();
    for (int i = 0; i < size; i++)
    {
      if (fields.get (i) instanceof InputField)
      {
        result += "\"" + ((InputField) fields.get (i)).getVariableZName ().toString () + "\"";
      }
      else
      {
        result += "\"" + "none" + "\"";
      }
      if (i != size - 1)
      {
        result += " , ";
      }
    }
    return result;
  }
  
  /**
   * Same pairing as varNames but unquoted and as an array. The "none" entries are the marker that
   * assignmentsAndDeclarationCode and assignmentsCode skip, so array position i still matches
   * field i of the channel.
   */
  public static String[] varNamesAsArray (Communication comm, Visitor visitor)
  {
    final CircusFieldList fields = comm.getCircusFieldList ();
    final int size = fields.size ();
    String[] result = new String[size];
    for (int i = 0; i < size; i++)
    {
      result[i] = "";
      if (fields.get (i) instanceof InputField)
      {
        result[i] = ((InputField) fields.get (i)).getVariableZName ().toString ();
      }
      else
      {
        result[i] = "none";
      }
    }
    return result;
  }
  
  /**
   * Returns the type name of each field of the channel type. A single reference gives a
   * one-element array, and a product gives one name per component, each of which is cast to
   * RefExpr. Any other expression kind goes to throwImplementationException; the empty array is
   * returned only if that call returns normally.
   */
  private static String[] getTypesOfFields (Expr typeExpr)
  {
    Factory factory = new Factory ();
    
    if (typeExpr instanceof RefExpr || typeExpr instanceof SetExpr)
    {
      String typename = ((RefExpr) typeExpr).getZName ().toString ();
      String[] types = new String[1];
      types[0] = typename;
      return types;
    }
    else if (typeExpr instanceof ProdExpr)
    {
      ZExprList productTypes = ((ProdExpr) typeExpr).getZExprList ();
      int numberTypes = productTypes.size ();
      String[] types = new String[numberTypes];
      ; // Problem: type may be another tuple
      for (int i = 0; i < numberTypes; i++)
      {
        types[i] = ((RefExpr) productTypes.get (i)).getZName ().toString ();
      }
      return types;
    }
    else
    {
      ExceptionUtil.throwImplementationException ("getTypesOfFields", typeExpr.getClass ());
    }
    return new String[0];
  }
  
  /**
   * Emits, for each input variable, a final local declaration whose value is read from the HashMap
   * that ccMaps_<nameComplement><label>.mapFromSelectToVarEnv holds under the chosen
   * select_<nameComplement><label>, followed by a print of that value. varNames[i] is paired with
   * typenames[i], so the channel type must have one component per field. Example: indent 3,
   * {"x","none"}, label 5, "comm_" and type ℕ × T give a single declaration, final CircusInteger x
   * = new CircusInteger ((Integer)((HashMap) ccMaps_comm_5.mapFromSelectToVarEnv.get
   * (select_comm_5)).get ("x")).
   */
  public static String assignmentsAndDeclarationCode (int indent, String[] varNames, int label,
      String nameComplement, Expr typenameExpr)
  {
    String[] typenames = getTypesOfFields (typenameExpr);
    String result = "";
    for (int i = 0; i < varNames.length; i++)
    {
      if (!varNames[i].equals ("none")) // not "output"
      {
        String auxtypename;
        // Any type name containing ℕ is mapped to the runtime class CircusInteger; other names are
        // used as the Java class directly.
        if (typenames[i].contains ("ℕ"))
        {
          auxtypename = "CircusInteger";
        }
        else
        {
          auxtypename = typenames[i];
        }
        
        result +=
          ident (indent) + "final " + auxtypename + " " + varNames[i] + " = " +
              "new " + auxtypename + " " + "((Integer)" + "((HashMap) " + "ccMaps_" +
              nameComplement + label + ".mapFromSelectToVarEnv.get (" +
              "select_" + nameComplement + label + ")).get (\"" + varNames[i] + "\"));\n";
        result += ident (indent) + "System.out.println (\"" + varNames[i] + " = \" + " +
            varNames[i] + ");\n";
      }
    }
    return result;
  }
  
  /**
   * Like assignmentsAndDeclarationCode but emits only assignments, with the type written inside a
   * comment. It always builds a CircusInteger, so the variables must already be declared in the
   * generated scope with a compatible type.
   */
  public static String assignmentsCode (int indent, String[] varNames, int label,
      String nameComplement)
  {
    String result = "";
    for (int i = 0; i < varNames.length; i++)
    {
      if (!varNames[i].equals ("none")) // not "output"
      {
        result +=
          ident (indent) + "/*CircusInteger*/" + " " + varNames[i] + " = " + "new CircusInteger " +
              "((Integer)" + "((HashMap) " + "ccMaps_" + nameComplement + label +
              ".mapFromSelectToVarEnv.get (" +
              "select_" + nameComplement + label + ")).get (\"" + varNames[i] + "\"));\n";
        result += ident (indent) + "System.out.println (\"" + varNames[i] + " = \" + " +
            varNames[i] + ");\n";
      }
    }
    return result;
  }
  
  /**
   * Returns n tab characters; zero or a negative n gives an empty string.
   */
  public static String ident (int n)
  {
    String result = "";
    for (int i = 0; i < n; i++)
    {
      result += "	";
    }
    return result;
  }
  
  /**
   * True only when both direct children are prefixings and each communication has more than one
   * field. Nested choices are not inspected, and the communication is cast without a check.
   */
  public static boolean isComplexCommCase (ExtChoiceAction choice)
  {
    boolean result = false;
    if (choice.getLeftAction () instanceof PrefixingAction &&
        choice.getRightAction () instanceof PrefixingAction)
    {
      PrefixingAction leftPrefixingAction = (PrefixingAction) choice.getLeftAction ();
      PrefixingAction rightPrefixingAction = (PrefixingAction) choice.getRightAction ();
      Communication fstComm = (Communication) leftPrefixingAction.getCommunication ();
      Communication sndComm = (Communication) rightPrefixingAction.getCommunication ();
      if (fstComm.getCircusFieldList ().size () > 1 &&
          sndComm.getCircusFieldList ().size () > 1)
      {
        result = true;
      }
    }
    return result;
  }
  
  /**
   * Same test as the external-choice overload, applied to an internal choice.
   */
  public static boolean isComplexCommCase (IntChoiceAction choice)
  {
    boolean result = false;
    if (choice.getLeftAction () instanceof PrefixingAction &&
        choice.getRightAction () instanceof PrefixingAction)
    {
      PrefixingAction leftPrefixingAction = (PrefixingAction) choice.getLeftAction ();
      PrefixingAction rightPrefixingAction = (PrefixingAction) choice.getRightAction ();
      Communication fstComm = (Communication) leftPrefixingAction.getCommunication ();
      Communication sndComm = (Communication) rightPrefixingAction.getCommunication ();
      if (fstComm.getCircusFieldList ().size () > 1 &&
          sndComm.getCircusFieldList ().size () > 1)
      {
        result = true;
      }
    }
    return result;
  }
  
  /**
   * Same test again, applied to the two sides of a parallel action.
   */
  public static boolean isComplexCommCase (ParAction choice)
  {
    boolean result = false;
    if (choice.getLeftAction () instanceof PrefixingAction &&
        choice.getRightAction () instanceof PrefixingAction)
    {
      PrefixingAction leftPrefixingAction = (PrefixingAction) choice.getLeftAction ();
      PrefixingAction rightPrefixingAction = (PrefixingAction) choice.getRightAction ();
      Communication fstComm = (Communication) leftPrefixingAction.getCommunication ();
      Communication sndComm = (Communication) rightPrefixingAction.getCommunication ();
      if (fstComm.getCircusFieldList ().size () > 1 &&
          sndComm.getCircusFieldList ().size () > 1)
      {
        result = true;
      }
    }
    return result;
  }  
  
  
  /*
   * ================
   * Single Comm Case
   * ================
   * Generates the code for a single complex communication followed by the prefixed action,
   * run in parallel with the synchronisation on the other front ends but the first.
   */  
  public static String complexCommsSingleCommunicationCode (Communication comm, 
      CircusAction prefixedAction, Visitor visitor, int min, int max,
      Channel2TypeEnvironment env, String paper, String src, String projectDir,  
      String specName, String procName, int counter, Vector<CCMapsGenerator> ccMapsGens, 
      HashMap<String,String> vars)
  {
    // Works on a copy of vars. The declaration, parameter, assignment, call-argument and update
    // helpers all iterate this map's keySet, and the map is not changed between those calls, so
    // their orders match one another.
    HashMap<String,String> singlecommvars = new HashMap<String,String> (vars);	  
    String channelName = comm.getChannelExpr ().getName ().toString ();
    // The guard and environment bounds used below come from the channel's type in env.
    MinsAndMaxs mam = MinsAndMaxs.getMinsAndMaxs (env.get (channelName));
    String code = "";
    
	    
    // The "comm_" complement makes the generated class CCMaps_comm_<procName>_<counter>. Its
    // constructor fills the environment maps before any select reads them. envsCode gets branch
    // number 0 and select offset 0 because there is only one communication.
    CCMapsGenerator ccmg = new CCMapsGenerator (paper, src, projectDir, specName, procName, 
        counter, "comm_");	  
    ccmg.concatCode
    (
        "	public HashMap mapFromSelectToVarEnv = new HashMap ();\n" +
        "	public HashMap mapLeftOrRight = new HashMap ();\n" +
        "	public CCMaps_comm_" + procName + "_" + counter + " () {\n" +
        "		makeEnvChannels ();\n" +
        "		makeOtherEnvs ();\n" +
        "	}\n" +
        CCUtil.makeEnvChannelsCode (
            channelName, 
            env.get (channelName)
        )
	  + "	public void makeOtherEnvs () {\n	" +
        CCUtil.envsCode (
            channelName,
            comm,
            mam.min, 
            mam.max,
            visitor,
            0, // 1 * branchNumber
            0,
            true,
            env.get (channelName)
        ).str
	  + "	}\n" +
        CCUtil.indexesbutfirstcode ()
      + CCUtil.makeSyncOnOtherEndsButFirstCode (
            channelName, 
            comm,
            mam.min, 
            mam.max,
            visitor,
            env.get (channelName),
            counter,
            env)
    );
    // The branch code below instantiates CCMaps_comm_<procName>_<counter> by name, so it relies on
    // the generator collected here.
    ccMapsGens.add (ccmg);
    
    
    // The branch class holds the outer variables as fields, creates the abs_ object and the maps,
    // and then waits in Alternative.select for one of the guards built from this communication.
    code = code
      + "class SingleCommBranch" + counter + " implements CSProcess {\n"
      + declareExtChoiceVariables (singlecommvars)
      + "	public SingleCommBranch" + counter + "("
      + paramChoiceVariables (singlecommvars) + ") {\n"
      + assignChoiceVariables (singlecommvars)
      + "	}\n"

      + "	public void run () {\n" +
        "				int select_comm_" + counter + ";\n" +
        "					abs_" + comm.getChannelExpr ().getName ().toString () + " = new " +
            "Abs_" + comm.getChannelExpr ().getName ().toString () + "();\n" +
        "				CCMaps_comm_" + procName + "_" + counter + 
            " ccMaps_comm_" + counter + " = new CCMaps_comm_" + procName + "_" + counter + " ();\n" +
        "				select_comm_" + counter + " = (new Alternative (\n"
    ;
    // After the choice, the channel ends are reset using the channel's type sizes. The input
    // variables are then declared from the entry stored for the selected index, and the translated
    // continuation runs with those variables in scope.
    code = code
      + "					new Guard []\n "
      + "				{\n" 
      + "				\n" 
      + CCUtil.guardsCode (comm.getChannelExpr ().getName ().toString (), 
            comm,
            mam.min, 
            mam.max,
            visitor,
            env.get (comm.getChannelExpr ().getName ().toString ()),
            counter
          )
      + "					}"
      + "				)).select();\n" +
        "				GPSE.resetEnds (" + channelName + ", " + "new int [] {" + 
          	TypeUtil.getTypeSizes (channelName, env) + "});\n"	  
      + assignmentsAndDeclarationCode (3, varNamesAsArray ((Communication) comm, visitor), 
            counter, "comm_", env.getExpr (channelName))
      + prefixedAction.accept (visitor)
      + "	}\n"
      + "}\n"
    ;
    
    
    // The instance is created with the current values of the outer variables, passed in the same
    // key order as the constructor's parameters.
    code = code 
      + "SingleCommBranch" + counter +" singlecommbranch" + counter + " = new SingleCommBranch" 
      + counter + " (" + paramCallExtChoiceVariables (singlecommvars) + ");\n"
    ;  


    // The front-end class runs the synchronisation on the channel's other ends, except the first,
    // by calling the generated syncOnOtherEndsButFirst_<channel> method.
    code = code
      + "class FrontEndsButFirstCommBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter + " implements CSProcess {\n"
      + declareExtChoiceVariables (singlecommvars)
      + "	public FrontEndsButFirstCommBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter
      + " ("
      + paramChoiceVariables (singlecommvars) + ") {\n"
      + assignChoiceVariables (singlecommvars)
      + "	}\n"

      + "	public void run () {\n"
    ;
    
    // The call passes the channel, its abs_ object, the complementary parameters and the
    // communication's front-end annotation.
    code = code 
      + "		CCMaps_comm_" + procName + "_" + counter + ".syncOnOtherEndsButFirst_" 
      +       comm.getChannelExpr ().getName ().toString () + "("
      +            comm.getChannelExpr ().getName ().toString () + ", " +
            "abs_" + comm.getChannelExpr ().getName ().toString ()   + 
                CCUtil.complementarCommParams (false, (Communication) comm, env ) + ", "
      +            FrontEndAnn.getFrontEndAnn ((Communication) comm).toString () + 
        ");\n"
      + "	}\n"
      + "};\n"
      ;
    code = code
      + "FrontEndsButFirstCommBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter + " "
      + "frontendsbutfirstcommbranch_" + comm.getChannelExpr ().getName ().toString () 
          + "_" + counter + " = "
      + " new FrontEndsButFirstCommBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter + " "
      + "(" +  paramCallExtChoiceVariables (singlecommvars) + ");\n"
    ;    
    
    
    
    /*
     * Parallel closure
     */
    code = code
      + "(new Parallel (new CSProcess [] {singlecommbranch" + counter + ", "
      + "frontendsbutfirstcommbranch_" + comm.getChannelExpr ().getName ().toString () + "_" + 
          counter + 
          "})).run();\n"
    ;
     
    // The branch's run method assigns to its own fields, so each outer variable is copied back
    // from singlecommbranch<counter> after the Parallel has finished.
    code = code + updateVariableValuesCode (singlecommvars, "singlecommbranch" + counter);    

    // Diagnostic output only; the returned code does not depend on it.
    System.out.println 
    (
    "*****************************\n" +
    "Current time milis 2: " + System.currentTimeMillis ()
    );    
    
    return code;
  }
  
  
  
  
  /*
   *=====================================================
   * This is for the first action of the prefixing action:
   * 
   * 
   *  a?x -> a?y -> b -> c -> d -> SKIP
   *  
   *  
   * 
   *=====================================================
   */
  public static String complexCommsPrefixingActionCode (PrefixingAction pa, Visitor visitor, 
      int min, int max,
      Channel2TypeEnvironment env, String paper, String src, String projectDir,  
      String specName, String procName, int counter, Vector<CCMapsGenerator> ccMapsGens, 
      HashMap<String,String> vars)
  {   
    // Handles the first communication of a prefixing such as a?x -> P. It follows the same scheme
    // as the single-communication case, with an empty name complement, so the names are
    // CCMaps_<procName>_<counter>, ccMaps_<counter> and select_<counter>.
    Communication comm = pa.getCommunication ();
    String channelName = comm.getChannelExpr ().getZName ().toString ();
    MinsAndMaxs mam = MinsAndMaxs.getMinsAndMaxs (env.get (comm.getChannelExpr ().getName ().toString ()));    
    String code = "";
    HashMap<String,String> prefactvars = new HashMap<String,String> (vars);
    
    // The empty complement here must match the "" given to assignmentsAndDeclarationCode below;
    // otherwise the generated lookups would name a different maps object and select variable.
    CCMapsGenerator ccmg = new CCMapsGenerator (paper, src, projectDir, specName, procName, 
        counter, "");	  
    ccmg.concatCode
    (
        "	public HashMap mapFromSelectToVarEnv = new HashMap ();\n" +
        "	public HashMap mapLeftOrRight = new HashMap ();\n" +
        "	public CCMaps_" + procName + "_" + counter + " () {\n" +
        "		makeEnvChannels ();\n" +
        "		makeOtherEnvs ();\n" +
        "	}\n" +
        CCUtil.makeEnvChannelsCode (
            comm.getChannelExpr ().getName ().toString (), 
            env.get (comm.getChannelExpr ().getName ().toString ())
        )
	  + "	public void makeOtherEnvs () {\n" +
        "	" 
      + CCUtil.envsCode (
            comm.getChannelExpr ().getName ().toString (),
            comm,
            mam.min, 
            mam.max,
            visitor,
            0, // 1 * branchNumber
            0,
            true,
            env.get (comm.getChannelExpr ().getName ().toString ())
        ).str
	  + "	}\n" +
        CCUtil.indexesbutfirstcode ()
      + CCUtil.makeSyncOnOtherEndsButFirstCode (
            comm.getChannelExpr ().getName ().toString (), 
            comm,
            mam.min, 
            mam.max,
            visitor,
            env.get (comm.getChannelExpr ().getName ().toString ()),
            counter,
            env)
    );
    ccMapsGens.add (ccmg);
    
    
    // Same branch shape as SingleCommBranch; its continuation is the prefixing's own action,
    // translated by the visitor.
    code = code
      + "class PrefActBranch" + counter + " implements CSProcess {\n"
      + declareExtChoiceVariables (prefactvars)
      + "	public PrefActBranch" + counter + "(" 
      + paramChoiceVariables (prefactvars) + ") {\n"
      + assignChoiceVariables (prefactvars)
      + "	}\n"
      + "	public void run () {\n" +
        "				int select_" + counter + ";\n" +
        "					abs_" + comm.getChannelExpr ().getName ().toString () + " = new " +
            "Abs_" + comm.getChannelExpr ().getName ().toString () + "();\n" +
        "				CCMaps_" + procName + "_" + counter + 
            " ccMaps_" + counter + " = new CCMaps_" + procName + "_" + counter + " ();\n" +
        "				select_" + counter + " = (new Alternative (\n"
    ;
    code = code
      + "					new Guard []\n "
      + "				{\n" 
      + "				\n" 
      + CCUtil.guardsCode (comm.getChannelExpr ().getName ().toString (), 
            comm,
            mam.min, 
            mam.max,
            visitor,
            env.get (comm.getChannelExpr ().getName ().toString ()),
            counter
          )
      + "					}"
      + "				)).select();\n" +
        "				GPSE.resetEnds (" + channelName + ", " + "new int [] {" + 
          	TypeUtil.getTypeSizes (channelName, env) + "});\n"	  
      + assignmentsAndDeclarationCode (3, varNamesAsArray ((Communication) comm, visitor), 
            counter, "", env.getExpr (channelName))
      + pa.getCircusAction ().accept (visitor) 
      + "	}\n"
      + "}\n"
    ;
    
    // This instance and the front-end instance below both receive the outer variables in the map's
    // key order.
    code = code 
      + "PrefActBranch" + counter +" prefactbranch" + counter + " = new PrefActBranch" 
      + counter + " (" + paramCallExtChoiceVariables (prefactvars) + ");\n"
    ;    
    
		
    /*
     * Class which will execute the front end but the first communication
     * of this branch
     */
    code = code
      + "class FrontEndsButFirstBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter + " implements CSProcess {\n"
      + declareExtChoiceVariables (prefactvars)
      + "	public FrontEndsButFirstBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter
      + " ("
      + paramChoiceVariables (prefactvars) + ") {\n"
      + assignChoiceVariables (prefactvars)
      + "	}\n"

      + "	public void run () {\n"
    ;
    // As in the single-communication case, the other ends of the channel are synchronised through
    // the generated static-style call on the CCMaps class.
    code = code 
      + "		CCMaps_" + procName + "_" + counter + ".syncOnOtherEndsButFirst_" 
      +       comm.getChannelExpr ().getName ().toString () + "("
      +            comm.getChannelExpr ().getName ().toString () + ", " +
            "abs_" + comm.getChannelExpr ().getName ().toString ()   + 
                CCUtil.complementarCommParams (false, (Communication) comm, env ) + ", "
      +            FrontEndAnn.getFrontEndAnn ((Communication) comm).toString () + 
        ");\n"
      + "	}\n"
      + "};\n"
      ;
    code = code
      + "FrontEndsButFirstBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter + " "
      + "frontendsbutfirstbranch_" + comm.getChannelExpr ().getName ().toString () 
          + "_" + counter + " = "
      + " new FrontEndsButFirstBranch_" 
      + comm.getChannelExpr ().getName ().toString () + "_"
      + counter + " "
      + "(" +  paramCallExtChoiceVariables (prefactvars) + ");\n"
    ;
    
    
    
    /*
     * Parallel closure
     */
    code = code
      + "(new Parallel (new CSProcess [] {prefactbranch" + counter + ", "
      + "frontendsbutfirstbranch_" + comm.getChannelExpr ().getName ().toString () + "_" + 
          counter + 
          "})).run()"
    ;
    
    System.out.println 
    (
    "*****************************\n" +
    "Current time milis 2: " + System.currentTimeMillis ()
    );    

    return code;
  }  
  

  
  
  /**
   * Keeps the input order, so chanNames[i] is the channel of comms[i].
   */
  public static String[] getChannelNames (Communication[] comms)
  {
    String[] chanNames = new String[comms.length];
    for (int i = 0; i < chanNames.length; i++)
    {
      chanNames[i] = comms[i].getChannelExpr ().getName ().toString ();
    }
    return chanNames;
  }
  
  /**
   * Walks the action tree depth-first, left before right. Binary actions contribute both sides,
   * and guarded, hiding and recursion actions are entered. A prefixing contributes its
   * communication and is not entered further; any other action contributes nothing. For example,
   * (g & a?x -> P) [] b -> Q gives [a?x, b].
   */
  public static List<Communication> getCommunications (CircusAction action)
  {
    List<Communication> comms = new ArrayList<Communication> ();
    if (action instanceof Action2)
    {
      CircusAction left = ((Action2) action).getLeftAction ();
      CircusAction right = ((Action2) action).getRightAction ();
      comms.addAll (CCCode.getCommunications (left));
      comms.addAll (CCCode.getCommunications (right));
    }
    else if (action instanceof Action1)
    {
      if (
          action instanceof GuardedAction ||
          action instanceof HideAction ||
          action instanceof MuAction
         )
      {
        comms.addAll (CCCode.getCommunications (((Action1) action).getCircusAction ()));
      }
      else if (action instanceof PrefixingAction)
      {
        comms.add (((PrefixingAction) action).getCommunication ());
      }
    }
    return comms;
  }

  /**
   * Same walk as getCommunications but collects each prefixing's continuation, so the example (g &
   * a?x -> P) [] b -> Q gives [P, Q], index-aligned with the communications.
   */
  public static List<CircusAction> getPrefixedActions (CircusAction action)
  {
    List<CircusAction> comms = new ArrayList<CircusAction> ();
    if (action instanceof Action2)
    {
      CircusAction left = ((Action2) action).getLeftAction ();
      CircusAction right = ((Action2) action).getRightAction ();
      comms.addAll (CCCode.getPrefixedActions (left));
      comms.addAll (CCCode.getPrefixedActions (right));
    }
    else if (action instanceof Action1)
    {
      if (
          action instanceof GuardedAction ||
          action instanceof HideAction ||
          action instanceof MuAction
         )
      {
        comms.addAll (CCCode.getPrefixedActions (((Action1) action).getCircusAction ()));
      }
      else if (action instanceof PrefixingAction)
      {
        comms.add (((PrefixingAction) action).getCircusAction ());
      }
    }
    return comms;
  }  
  
  

  
  
  /**
   * Same walk, except that a guarded action is kept whole instead of entered. The example (g & a?x
   * -> P) [] b -> Q gives [g & a?x -> P, b -> Q], so each entry is one branch.
   */
  public static List<CircusAction> getBranchedActions (CircusAction action)
  {
    List<CircusAction> comms = new ArrayList<CircusAction> ();
    if (action instanceof Action2)
    {
      CircusAction left = ((Action2) action).getLeftAction ();
      CircusAction right = ((Action2) action).getRightAction ();
      comms.addAll (CCCode.getBranchedActions (left));
      comms.addAll (CCCode.getBranchedActions (right));
    }
    else if (action instanceof Action1)
    {
      if (
          action instanceof HideAction ||
          action instanceof MuAction
         )
      {
        comms.addAll (CCCode.getBranchedActions (((Action1) action).getCircusAction ()));
      }
      else if (action instanceof PrefixingAction)
      {
        comms.add ((PrefixingAction) action);
      }
      else if (action instanceof GuardedAction)
      {
        comms.add ((GuardedAction) action);
      }
    }
    return comms;
  }
  
  /**
   * Returns a guard's predicate for each guarded action and a fresh true predicate for anything
   * else. Continuing the example, the result is [g, true].
   */
  public static List<Pred> getPredicates (List<CircusAction> actions)
  {
    List<Pred> predicates = new ArrayList<Pred> ();
    Factory factory = new Factory ();
    for (int i = 0; i < actions.size (); i++)
    {
      if (!(actions.get (i) instanceof GuardedAction))
      {
        predicates.add (factory.createTruePred ());
      }
      else
      {
        GuardedAction ga = (GuardedAction) actions.get (i);
        predicates.add (ga.getPred ());
      }
    }
    return predicates;
  }
  
  
  /*
   * This just avoids cases where the branching of the extchoice is made not only by prefixes.
   * For example, this is translated: a -> P [] b -> Q 
   * but this is not translated: a -> P [] Q
   *  
   */
  public static boolean isTranslatable (ExtChoiceAction eca)
  {
    List<CircusAction> actions = CCCode.getBranchedActions (eca);
    List<Pred> predicates = CCCode.getPredicates (actions);
    CircusAction[] actionsArray = CCCode.actionsToArray (actions);
    boolean translatable = true;
    for (int i = 0; i < actionsArray.length; i++)
    {
      if (
          !(actionsArray[i] instanceof PrefixingAction) &&
          !(actionsArray[i] instanceof GuardedAction)
         )
      {
        translatable = false;
      }
    }
    return translatable;
  }
  
  /**
   * Copies the list in order, so array index i is list index i.
   */
  public static CircusAction[] actionsToArray (List<CircusAction> actions)
  {
    CircusAction[] actionsArray = new CircusAction[actions.size ()];
    for (int i = 0; i < actions.size (); i++)
    {
      actionsArray[i] = actions.get (i);
    }
    return actionsArray;
  }
  
  /**
   * Copies the list in order, so array index i is list index i.
   */
  public static Communication[] commsToArray (List<Communication> comms)
  {
    Communication[] commsArray = new Communication[comms.size ()];
    for (int i = 0; i < comms.size (); i++)
    {
      commsArray[i] = comms.get (i);
    }
    return commsArray;
  }
  
  /**
   * Repeats each branch's translated predicate once for every guard that countGuards reports for
   * its communication, so the array has one entry per Guard passed to Alternative, in the same
   * order. Alternative.select(boolean[]) pairs entries with guards by position. Example:
   * predicates [g, true] with guard counts 2 and 1, label 7, give final boolean [] b_7 = new
   * boolean [] {g', g', t'}, where g' and t' are the translations.
   */
  private static String booleansArrayCode (List<Pred> predicates, List<Communication> comms,
      Visitor visitor, Channel2TypeEnvironment env, int label)
  {
    String strpredicates = "";
    for (int i = 0; i < predicates.size (); i++)
    {
      String chanName = comms.get (i).getChannelExpr ().getZName ().toString ();
      MinsAndMaxs mam = MinsAndMaxs.getMinsAndMaxs (env.get (chanName));
      // The counts are computed with the same channel, bounds and label passed to guardsCode, so
      // that they match the guards that guardsCode emits.
      int numberOfGuards = CCUtil.countGuards (chanName, comms.get (i), mam.min, mam.max, visitor, 
          env.get (chanName), label);
      for (int j = 0; j < numberOfGuards; j++)
      {
        strpredicates += predicates.get (i).accept (visitor);
        if (j < numberOfGuards - 1)
        {
          strpredicates += ", ";  
        }
      }
      if (i < predicates.size () - 1)
      {
        strpredicates += ", ";  
      }
    }
    String strfinal = "final boolean [] b_" + label + " = new boolean [] {" + 
        strpredicates + "};";
    return strfinal;
  }
  
  private Vector<String> getChannelNames (List<Communication> comms)
  {
    Vector<String> names = new Vector<String> ();
    int size = comms.size ();
    for (int i = 0; i < size; i++)
    {
      names.addElement (comms.get (i).getChannelExpr ().getZName ().toString ());
    }
    return names;
  }
  
  /**
   * Emits one field per entry as "<type> <name>;". For example, {x -> CircusInteger} gives a tab
   * followed by CircusInteger x;.
   */
  private static String declareExtChoiceVariables (HashMap<String,String> var2type)
  {
    Object[] keys = var2type.keySet ().toArray ();
    String result = "";
    for (int i = 0; i < keys.length; i++)
    {
      result += "	" + var2type.get ((String) keys[i]) + " " + (String) keys[i] + ";\n";
    }    
    return result;
  }
  
  /**
   * Emits the constructor body that stores each parameter in the field of the same name.
   */
  private static String assignChoiceVariables (HashMap<String,String> var2type)
  {
    Object[] keys = var2type.keySet ().toArray ();
    String result = "";
    for (int i = 0; i < keys.length; i++)
    {
      result += "		this." + (String) keys[i] + " = " + (String) keys[i] + ";\n";
    }
    return result;
  }
  
  /**
   * Emits the constructor parameter list as "<type> <name>" pairs separated by commas, in keySet
   * order.
   */
  private static String paramChoiceVariables (HashMap<String,String> var2type)
  {
    Object[] keys = var2type.keySet ().toArray ();
    String result = "";
    for (int i = 0; i < keys.length; i++)
    {
      result += var2type.get ((String) keys[i]) + " " + (String) keys[i];
      if (i < keys.length - 1)
      {
        result += ", ";
      }
    }    
    return result;
  }  
  
  /**
   * Emits only the names, in the same keySet order as paramChoiceVariables, so the call arguments
   * line up with the constructor parameters.
   */
  private static String paramCallExtChoiceVariables (HashMap<String,String> var2type)
  {
    Object[] keys = var2type.keySet ().toArray ();
    String result = "";
    for (int i = 0; i < keys.length; i++)
    {
      result += (String) keys[i];
      if (i < keys.length - 1)
      {
        result += ", ";
      }
    }    
    return result;
  }
  
  /**
   * Emits "name = <classname>.name;" for each variable, for example x = extbranch7.x;. The keySet
   * is converted to an array again on each iteration, and it gives the same order because the map
   * is not modified in between.
   */
  private static String updateVariableValuesCode (HashMap<String,String> vars, String classname)
  {
    int size = vars.keySet ().toArray ().length;
    String strreturn = "";
    for (int i = 0; i < size; i++)
    {
      String varname = (String) vars.keySet ().toArray ()[i];
      strreturn += varname + " = " + classname + "." + varname + ";\n";
    }    
    return strreturn;
  }
  
  
  
  
  
  /**
   * Generates code for an external choice between prefixings, possibly guarded. All guards of all
   * branches go into one Alternative, and a switch on the chosen branch runs that branch's
   * continuation.
   */
  public static String complexCommsExtChoiceCode (ExtChoiceAction eca, TranslatorVisitor visitor, 
      int min, int max,
      Channel2TypeEnvironment env, String paper, String src, String projectDir,  
      String specName, String procName, int counter, Vector<CCMapsGenerator> ccMapsGens, 
      HashMap<String,String> vars)
  {
    HashMap<String,String> extchoicevars = new HashMap<String,String> (vars);    
    String code = "";
    /*
     * WITHOUT PREFIXING
     */
    List<CircusAction> actionsWithoutPrefixing = CCCode.getPrefixedActions (eca);
    
    
    /*
     * Getting predicates
     */
    List<CircusAction> branchedActions = CCCode.getBranchedActions (eca);
    // These lists are used by index: entry i of predicates, actionsArray, comms and channelNames
    // must all describe the same branch.
    List<Pred> predicates = CCCode.getPredicates (branchedActions);
    CircusAction[] actionsArray = CCCode.actionsToArray (actionsWithoutPrefixing);
    List<Communication> comms = CCCode.getCommunications (eca);
    Communication[] commsArray = CCCode.commsToArray (comms);    
    String[] channelNames = CCCode.getChannelNames (commsArray);
    
    
    CCMapsGenerator ccmg = new CCMapsGenerator (paper, src, projectDir, specName, procName, 
        counter, "");
    String concatCode = "";
    // The generated constructor calls one makeEnvChannels<i>/makeOtherEnvs<i> pair per
    // communication index, including communications that repeat a channel.
    concatCode = 
        "	public HashMap mapFromSelectToVarEnv = new HashMap ();\n" +
        "	public HashMap mapLeftOrRight = new HashMap ();\n" +
        "	public CCMaps_" + procName + "_" + counter + " () {\n";
            for (int i = 0; i < commsArray.length; i++)
            {
            	concatCode = concatCode + "		makeEnvChannels" + i + " ();\n" +
            	"		makeOtherEnvs" + i + " ();\n";
            }
            
            concatCode = concatCode + "	}\n" +
        CCUtil.makeEnvChannelsCode (
            channelNames, 
            env
        );
     
    // Offset passed to envsCode as the starting select number. It is advanced by the count that
    // envsCode returns, but only the first time a channel is seen.
    int initCounterSelect = 0;
    Vector<String> seenchans = new Vector<String> (); 
    for (int i = 0; i < commsArray.length; i++)
    {
      String channame = commsArray[i].getChannelExpr ().getZName ().toString ();
      
      MinsAndMaxs mam = MinsAndMaxs.getMinsAndMaxs (env.get (channelNames[i]));
      StringAndCounter sac = CCUtil.envsCode (
            channelNames[i],
            commsArray[i],
            mam.min, 
            mam.max,
            visitor,
            i, // 1 * branchNumber
            initCounterSelect,
            true,
            env.get (channelNames[i])
        );
      // A makeOtherEnvs<i> method is emitted for every communication, which matches the calls
      // placed in the constructor above.
      concatCode = concatCode + 
    	        "	public void makeOtherEnvs" + i + " () {\n" +
    	        "		" + sac.str + 
    	        "	}\n";
      // The sync method is named only by channel, so a second definition for a repeated channel
      // would produce two methods with the same name and parameters, which Java rejects.
      if (!seenchans.contains (channame))
      {
    	  concatCode = concatCode + CCUtil.makeSyncOnOtherEndsButFirstCode (
        	comms.get (i).getChannelExpr ().getName ().toString (),
        	comms.get (i),
        	mam.min, 
        	mam.max,
        	visitor,
        	env.get (   comms.get (i).getChannelExpr ().getName ().toString ()   ),
        	counter,
        	env);
    	  
    	  initCounterSelect = initCounterSelect + sac.counter;
    	  seenchans.addElement (channame); // Avoids making the same channel envs twice when a channel appears in more than one communication.
    	  
    	  System.out.print ("");
      }
    }
    concatCode = concatCode + CCUtil.indexesbutfirstcode ();
    
    ccmg.concatCode (concatCode);
    ccMapsGens.add (ccmg);
    
    // Declared final so that the local classes generated below can read it inside run.
    code = 
		   "final CCMaps_" + procName + "_" + counter + " ccMaps_" + counter + 
		       " = new CCMaps_" + procName + "_" + counter + " ();\n"
		 ;
    
    // One abs_ assignment is emitted per communication, so a channel that appears twice is
    // assigned twice.
    for (int i = 0; i < comms.size (); i++)
    {
    	code = code +
    			" abs_" + comms.get (i).getChannelExpr ().getName ().toString () + " = new " +
    			"Abs_" + comms.get (i).getChannelExpr ().getName ().toString () + "();\n";
    }
      
    
    
    // The precondition array b_<counter> must be emitted before ExtBranch, whose select call
    // refers to it.
    code = code + "\n" + booleansArrayCode (predicates, comms, visitor, env, counter);
      
    // The branch class receives the outer variables and offers every guard of every communication
    // in a single Alternative.
    code = code
      + "class ExtBranch" + counter + " implements CSProcess {\n"
      + declareExtChoiceVariables (extchoicevars)
      + "	public ExtBranch" + counter + " (" 
      + paramChoiceVariables (extchoicevars) + ") {\n"
      + assignChoiceVariables (extchoicevars)
      + "	}\n"
      + "	public void run () {\n"
      + "		int select_" + counter + " = (new Alternative ("
      + "\n"
      + "			new Guard [] {\n"
    ;
    // Guards are appended in communication order, the same order booleansArrayCode used to repeat
    // the predicates.
    for (int i = 0; i < channelNames.length; i++)
    {
      MinsAndMaxs mam = MinsAndMaxs.getMinsAndMaxs (env.get (channelNames[i]));
      code = code
        + "\n"
        + CCUtil.guardsCode (channelNames[i], commsArray[i], mam.min, mam.max, visitor, 
            env.get (channelNames[i]), counter)
        + "\n"
      ;
    }
    
    code = 
  	  code 
  	  + "\n" +
		  "			})).select("
		;
    
    code = code + "b_" + counter + ");\n";
    
    // After the choice, the ends of every channel in the choice are reset, not only the ends of
    // the one chosen.
    for (int i = 0; i < channelNames.length; i++)
    {
    	code = code + "			GPSE.resetEnds (" + channelNames[i] + ", " + "new int [] {" + 
      	TypeUtil.getTypeSizes (channelNames[i], env) + "});\n";
    }
   
    Vector<String> sync_on_others_endsButFirst = new Vector<String> ();
    // mapLeftOrRight maps the selected guard index to the number of the branch it belongs to;
    // envsCode received i as the branch number for communication i. That number picks the case
    // below.
    code = code 
		  + "			switch (((Integer)ccMaps_" + counter + ".mapLeftOrRight.get(select_" 
		  + counter + ")).intValue()) {\n"
		  ;
     
    // Case i declares the input variables of communication i from the selected entry and then runs
    // the translation of that branch's continuation.
    for (int i = 0; i < commsArray.length; i++)
    {
      code = code
      + "				case " + i + ": {\n"
      
      + assignmentsAndDeclarationCode (3, varNamesAsArray (commsArray[i], visitor), counter, "", 
    		  env.getExpr (commsArray[i].getChannelExpr ().getZName ().toString ()))
      + "			" + actionsArray[i].accept (visitor) + "\n"
      + "					break;\n"
      + "				}\n"
      ;
    }
    
    code = code
    + "				}\n"
    + "	}\n"
    + "};\n"
    ;
    
    if (counter == 60)
    {
	  System.out.print ("");
    }
    
    // The instance receives the outer variables in keySet order.
    code = code 
      + "ExtBranch" + counter +" extbranch" + counter + " = new ExtBranch" 
      + counter + " (" + paramCallExtChoiceVariables (extchoicevars) + ");\n"
    ;
    
    
    
    
    
    /*
     * FRONT ENDS BUT FIRST
     */    
    seenchans = new Vector<String> ();
    // One front-end class and one instance are generated per distinct channel, with names built
    // from the channel and the counter so that they are unique within this choice.
    for (int i = 0; i < commsArray.length; i++)
    {
      String channame = commsArray[i].getChannelExpr ().getZName ().toString ();
      if (!seenchans.contains (channame))
      {
        code = code
          + "class FrontEndsButFirstBranch_" 
          + channame + "_"
          + counter + " implements CSProcess {\n"
          + declareExtChoiceVariables (extchoicevars)
          + "	public FrontEndsButFirstBranch_" 
          + channame + "_"
          + counter
          + " ("
          + paramChoiceVariables (extchoicevars) + ") {\n"
          + assignChoiceVariables (extchoicevars)
          + "	}\n"

          + "	public void run () {\n"
        ;
        // comms.get(i) is the same communication as commsArray[i], so the parameters and
        // annotation come from the first communication seen on this channel.
        code = code 
          + "		CCMaps_" + procName + "_" + counter + ".syncOnOtherEndsButFirst_" 
          +       commsArray[i].getChannelExpr ().getName ().toString () + "("
          +            commsArray[i].getChannelExpr ().getName ().toString () + ", " +
                "abs_" + commsArray[i].getChannelExpr ().getName ().toString ()   + 
                    CCUtil.complementarCommParams (false, (Communication) comms.get (i), env ) + ", "
          +            FrontEndAnn.getFrontEndAnn ((Communication) comms.get (i)).toString () + 
            ");\n"
          + "	}\n"
          + "};\n"
          ;
        code = code
          + "FrontEndsButFirstBranch_" 
          + channame + "_"
          + counter + " "
          + "frontendsbutfirstbranch_" + channame + "_" + 
        		  counter + " = "
          + " new FrontEndsButFirstBranch_" 
          + channame + "_"
          + counter + " "
          + "(" +  paramCallExtChoiceVariables (extchoicevars) + ");\n"
        ;  
        seenchans.addElement (channame);
      }
    }
    
    
    
    
    // Parallel composition of the ext-choice branch with the front ends of each distinct channel.
    code = code
      + "(new Parallel (new CSProcess [] {extbranch" + counter + ", ";
    // Lists each distinct channel's front-end instance once, matching the classes generated above.
    seenchans = new Vector<String> ();
  	for (int i = 0; i < commsArray.length; i++)
    {
      String channame = commsArray[i].getChannelExpr ().getZName ().toString ();
      if (!seenchans.contains (channame))
      {
    	code = code 
    	  + "frontendsbutfirstbranch_" + channame + "_" + 
            counter;
        seenchans.addElement (channame);
        if (i < commsArray.length - 1)
        {
          code = code + ", ";
        }
      }
    }
  	code = code
  	  + "})).run();\n"
    ; 	
  	      
    // The outer variables are copied back from extbranch<counter> once the Parallel has finished,
    // because the branch only assigned to its own fields.
    code = code + updateVariableValuesCode (extchoicevars, "extbranch" + counter);
    return code;
  }  
}
