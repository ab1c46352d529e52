/*
 * Computes which channel names a parallel action or parallel process synchronises on, as a Vector
 * of strings. A channel set written out directly is read from its communication list. A channel
 * set given by name is resolved by building a map from every channel set paragraph in the
 * specification's main Z section to its channel names, and getChannelNames follows names that
 * refer to other channel sets recursively. isOnChannelSet tests membership on top of channelSet.
 */
package lornelor.newutil;

import java.util.HashMap;
import java.util.Vector;

import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.CommunicationList;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.NarrSect;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSect;

/**
 * Contains utility operations for Channel-Sets
 *
 */
public class ChanSetUtil {

  /**
   * Also returns false when channelSet yields null, which happens when a named channel set is
   * absent from the map.
   */
  public static boolean isOnChannelSet(String channel, CircusAction action,Spec spec) {
    Vector<String> cs = channelSet(action,spec);
    if(cs != null && cs.contains(channel)) return true;
    else return false;
  }

  public static boolean isOnChannelSet(String channel,CircusProcess process,Spec spec) {
    Vector<String> cs = channelSet(process,spec);
    if(cs != null && cs.contains(channel)) return true;
    else return false;
  }  

  /**
   * Returns the channel names of one channel set paragraph, resolving references against paralist.
   * For example, if A is defined as {| c, d |} and B refers to A, then B yields [c, d].
   */
  private static Vector<String> getChannelNames(ChannelSetPara csp,ZParaList paralist) {
    Vector<String> channelnames = new Vector<String>();
    CircusChannelSet ccs = (CircusChannelSet)csp.getChannelSet();
    Expr expr = ccs.getExpr();
    // A direct set lists communications, and each one contributes the name of its channel
    // expression.
    if(expr instanceof BasicChannelSetExpr){
      Vector<String> channelnames2 = new Vector<String>();
      CommunicationList commlist = ((BasicChannelSetExpr)expr).getCommunicationList();
      int size = commlist.getChildren().length;
      for (int i=0; i < size; i++) {
        channelnames2.addElement(((Communication)commlist.getChildren()[i])
                .getChannelExpr().getZName().toString());
      }
      return channelnames2;
    }
    else{
      // A reference is looked up by name among the channel set paragraphs. Each paragraph with
      // that name is resolved recursively and appended, so duplicate definitions give concatenated
      // names.
      if(expr instanceof RefExpr){
        boolean aux = false;
        Vector<String> channelnames2 = new Vector<String>();
        String name = ((RefExpr) expr).getZName().toString();
        int size = paralist.size();
        for (int i = 0; i < size; i++) {
          Para para = paralist.get(i);
          if(para instanceof ChannelSetPara){
            String paraname = ((ChannelSetPara)para).getZName().toString(); 
            if(paraname.equals(name)){
              aux = true;
              channelnames2.addAll(getChannelNames((ChannelSetPara)para,paralist));
            }
          }
        }
        // Reached only when no paragraph in paralist carries the referenced name.
        if(!aux) ExceptionUtil.throwException("The channel set paragraph " +
                name + " was not found..."); 
        return channelnames2;
      }
      else{
        // Other channel set expression kinds are not supported; if the reporting call returns, the
        // result is an empty vector.
        ExceptionUtil.throwImplementationException("ChanSetUtil.getChannelNames",expr.getClass());
        return new Vector<String>();
      }
    }
  }
  /**
   * ATTENTION - This can not contain ChannelSets, present in ParallelActions.
   */
  private static HashMap<String, Vector<String>> mapNameToChannelSet(Spec spec) { 
    // Uses the first section, or the second when the first is a NarrSect. For example, with
    // sections [NarrSect, ZSect] the paragraphs come from index 1. The map is rebuilt on every
    // call, and a later paragraph with a repeated name replaces the earlier entry.
    ZSect zSect;
    HashMap<String,Vector<String>> map = new HashMap<String,Vector<String>>();           
    if(spec.getSect().get(0) instanceof NarrSect)
      zSect = (ZSect)spec.getSect().get(1);
    else
      zSect = (ZSect)spec.getSect().get(0);            
    ZParaList paras = (ZParaList)zSect.getParaList();
    int size = paras.size();
    for (int i = 0; i < size; i++) {
      Para para = paras.get(i);
      if(para instanceof ChannelSetPara){
        ChannelSetPara csp = (ChannelSetPara) para;
        String csname = csp.getZName().toString();
        map.put(csname,ChanSetUtil.getChannelNames(csp,paras));
      }
    }
    return map;
  }
  /**
   * ATTENTION - for only ParallelActions.
   * This can not contain ChannelSets, present in CallActions. 
   */
  public static Vector<String> channelSet(CircusAction action,Spec spec) {
    // Any action that is not a ParallelAction gets an empty vector, so isOnChannelSet is false for
    // it.
    Vector<String> vec = new Vector<String>();
    if(action instanceof ParallelAction){
      ParallelAction paction = (ParallelAction)action;
      Expr channelexpr = ((CircusChannelSet)paction.getChannelSet()).getExpr();
      if(channelexpr instanceof BasicChannelSetExpr){
        CommunicationList commList = (CommunicationList)
        ((BasicChannelSetExpr)channelexpr).getCommunicationList(); 
        int commListLength = commList.getChildren().length;
        for (int i = 0; i < commListLength; i++) {
          vec.addElement(((Communication)commList.getChildren()[i]).getChannelExpr().getZName().toString());
        }
        return vec;
      }
      else{
        // The map comes from the specification's paragraphs, so a name is found only if it is
        // defined there; otherwise map.get gives null.
        if(channelexpr instanceof RefExpr){
          String name = ((RefExpr) channelexpr).getZName().toString();
          HashMap<String, Vector<String>> map = ChanSetUtil.mapNameToChannelSet(spec);
          Vector<String> channelset = map.get(name);
          return channelset;
        }
        else{
          ExceptionUtil.throwImplementationException("ChanSetUtil.channelSet",channelexpr.getClass());
        }
      }
    }
    // Also returned after an unsupported channel expression is reported, when that report returns.
    return vec;
  }

  /**
   * Same logic as the action overload, applied to ParallelProcess; every other process kind yields
   * an empty vector.
   */
  public static Vector<String> channelSet(CircusProcess process,Spec spec) {
    Vector<String> vec = new Vector<String>();
    if(process instanceof ParallelProcess){
      ParallelProcess paction = (ParallelProcess)process;
      Expr channelexpr = ((CircusChannelSet)paction.getChannelSet()).getExpr();
      if(channelexpr instanceof BasicChannelSetExpr){
        CommunicationList commList = (CommunicationList)
        ((BasicChannelSetExpr)channelexpr).getCommunicationList(); 
        int commListLength = commList.getChildren().length;
        for (int i=0; i < commListLength; i++) {
          vec.addElement(((Communication)commList.getChildren()[i]).getChannelExpr().getZName().toString());
        }
        return vec;
      }
      else{
        if(channelexpr instanceof RefExpr){
          String name = ((RefExpr) channelexpr).getZName().toString();
          HashMap<String, Vector<String>> map = ChanSetUtil.mapNameToChannelSet(spec);
          // May be null when the referenced name is not among the specification's channel set
          // paragraphs.
          Vector<String> channelset = map.get(name);
          return channelset;
        }
        else{
          ExceptionUtil.throwImplementationException("ChanSetUtil.channelSet",channelexpr.getClass());
        }
      }
    }
    return vec;
  }    
}
