package lornelor.newutil;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import lornelor.environment.Environment;
import lornelor.util.NameType;
import lornelor.util.Util;

import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;

public class DeclUtil {
	
	
	/**
	 * The same VarDecl objects from the list are added to a new ZDeclList.
	 */
	public static ZDeclList listVarDeclAsDeclList(List<VarDecl> vardecls) {
		
		Factory f = new Factory();
		ZDeclList decls = f.createZDeclList();
		
		for (int i = 0; i < vardecls.size(); i++) {
			decls.add(vardecls.get(i));
		}
		
		return decls;
	}

	
	
	/**
	 * Returns the longest vector of the two given
	 * */
	private static Vector<String> longestVector(Vector<String> vec1, Vector<String> vec2) {
		if (vec1.size() > vec2.size()) 
			return vec1;
		return vec2;
	}
	
	
	/**
	 * Returns the smallest vector of the two given
	 * */
	private static Vector<String> smallestVector(Vector<String> vec1, Vector<String> vec2) {
		if (vec1.size() <= vec2.size()) 
			return vec1;
		return vec2;
	}
	
	/**
	 * Given a list of declarations, one and two, returns a vector of strings containing the common
	 * variable names on those lists
	 * */
	public static Vector<String> commonDecls(ZDeclList decls1, ZDeclList decls2) {

		Vector<String> commondecls = new Vector<String>();
		Vector<String> vectordecls1 = declListAsVector(decls1);
		Vector<String> vectordecls2 = declListAsVector(decls2);
		
		Vector<String> vectordeclslongest = longestVector(vectordecls1,vectordecls2);
		Vector<String> vectordeclssmallest = smallestVector(vectordecls1,vectordecls2);
		
		// The shorter list is walked and each name is looked up in the longer one. The result
		// follows the order of the shorter list and keeps any repeats it has.
		int size1 = vectordeclssmallest.size();
		for (int i = 0; i < size1; i++) {
			if (vectordeclslongest.contains(vectordeclssmallest.elementAt(i)))
				commondecls.addElement(vectordeclssmallest.elementAt(i));
		}

		return commondecls;
	}

	
	/**
	 * Transforms a DeclList into a vector of Strings. The objective here is 
	 * not to create new declarations (if it is easier to manipulate vectors of
	 * strings), but add those variable names on a Vector of String
	 * */
	public static Vector<String> declListAsVector(ZDeclList decllist) {
		// Each name of a multi-name VarDecl is listed separately, while a ConstDecl adds its
		// single name. For example, (x,y) : \nat; c == 1 gives [x, y, c].
		Vector<String> alldeclnames = new Vector<String>();
		
		int size = decllist.size();
		for (int i = 0; i < size; i++) {
			Decl decl = decllist.get(i);
			if (decl instanceof VarDecl) {
				ZNameList namelist = ((VarDecl)decl).getZNameList();
				int namelistsize = namelist.size();
				for (int j = 0; j < namelistsize; j++) {
					alldeclnames.addElement(namelist.get(j).toString());
				}
								
			}
			else if (decl instanceof ConstDecl) {
				alldeclnames.addElement(((ConstDecl)decl).getZName().toString());
			}
			else 
				ExceptionUtil.throwImplementationException("getDeclNames",decl.getClass());
		}
		return alldeclnames;
	}
	
	/**
	 * Given a Decl, this method adds the corresponding type annotation with value 
	 * LocalVariable to all variables declared in it.
	 * */
	public static void addNameTypeAnnToLocalVariablesOnDecl(Decl decl, Environment env) {
		Factory f = new Factory();
		if (decl instanceof VarDecl) {
			ZNameList namelist = ((VarDecl)decl).getZNameList();
			int size = namelist.size();
			for (int i = 0; i < size; i++) {
			// Each VarDecl name is annotated as LocalVariable; ConstDecl names are left without an
			// annotation.
			Util.addNameTypeAnn(((VarDecl)decl).getZNameList().get(i),NameType.LocalVariable);
			}
		}
		else if (decl instanceof ConstDecl) {
			
		}
		else {
			ExceptionUtil.throwImplementationException("DeclUtil.addCircusTypeAnnToVariablesOnDecl",decl.getClass());
		}
	}

	
	/**
	 * Returns the number of variables on a DeclList. It considers that each VarDecl
	 * may have been declared in a list
	 * */
	public static int numberOfVariablesOnDeclList(ZDeclList decllist) {
		int size = decllist.size();
		int counter = 0;
		// Counts names rather than declarations: (x,y) : \nat; z : \nat; c == 1 gives 4.
		for (int i = 0; i < size; i++) {
			Decl decl = decllist.get(i);
			if (decl instanceof VarDecl) {
				counter+=((VarDecl)decl).getZNameList().size();
			}
			else if (decl instanceof ConstDecl) {
				counter+=1;
			}
			else
				ExceptionUtil.throwImplementationException("ExprUtil.numberOfVariablesOnDeclList",decl.getClass());	
			
		}
		return counter;

	}


	/**
	 * Given a declaration list, goes through all the names and transform the names in
	 * "p"+name of the action+"counter". For instance, causing this expression 
	 * [var (x : \nat; y : \nat]] \circ P and calling this method with actionname "Action
	 * it will generate [var pAction0, pAction1: \nat] \circ P. It is useful in order to
	 * avoid the replication of names IN DIFFERENT SCOPES.
	 * */
	public static ZDeclList correspondentRenamedDeclList(ZDeclList decllist, String actionname) {
		FactoryUtil fu = new FactoryUtil();
		Factory f = new Factory();
		int size = decllist.size();
		// The counter runs across the whole list, not per declaration, so the new names are unique
		// within it. For example, (x,y) : \nat; z : \nat with action name A gives pA0, pA1, pA2.
		// The renaming is applied to the list returned by FactoryUtil.createZDeclList.
		int counter = 0;
		ZDeclList returndecls = FactoryUtil.createZDeclList(decllist);
		for (int i = 0; i < size; i++) {
			Decl decl = returndecls.get(i);
			if (decl instanceof VarDecl) {
				
				ZNameList names = ((VarDecl)decl).getZNameList();
				int sizenames = names.size();
				for (int j = 0; j < sizenames; j++) {
					((VarDecl)decl).getZNameList().set(j,f.createZName("p"+actionname+counter));
					counter++;
				}
			}
			else if (decl instanceof ConstDecl) {
				((ConstDecl)decl).setName(f.createZName("p"+actionname+counter));
				counter++;
			}
			else
				ExceptionUtil.throwImplementationException("ExprUtil.numberOfVariablesOnDeclList",decl.getClass());	
			
		}
		return returndecls;


	}	

	
	/**
	 * Renames all variables of a copy of the given VarDecls to
	 * "p"+action name+index and returns the copy.
	 * 
	 * */
	public static ZDeclList renameDecls2pNameIndex(ZDeclList decls, String actionname) {
		FactoryUtil fu = new FactoryUtil();
		Factory f = new Factory();
		ZDeclList returndecls = FactoryUtil.createZDeclList(decls);
		int size = decls.size();
		int counter = 0;
		// Numbering is the same as in correspondentRenamedDeclList, but ConstDecls keep their
		// names and do not advance the counter. For example, x : \nat; c == 1; y : \nat with A
		// gives pA0, c, pA1.
		for (int i = 0; i < size; i++) {
			Decl decl = returndecls.get(i);
			if (decl instanceof VarDecl) {
				ZNameList names = ((VarDecl)decl).getZNameList();
				
				int namessize = names.size();
				for (int j = 0; j < namessize; j++) {
					String newname = "p"+actionname+counter;
					
					((VarDecl)returndecls.get(i)).getZNameList().set(j,f.createZName(newname));
					
					counter++;
				}
			}
		}
		return returndecls;
	}	

	/**
	 * Verifies all the names in a decl and returns the corresponding map from
	 * the name of the variables to the corresponding basic types. For instance, the decls
	 * (x,y) : \nat returns (x,\nat) and (y,\nat). The same goes for signed numbers and
	 * basic Z types used on Circus.
	 * 
	 * */
	public static HashMap<String,String> getVarsOnDecl(Decl decl) {
		Factory f = new Factory();
		ZDeclList decls = f.createZDeclList();
		decls.add(decl);
		return getVarsOnDeclList(decls);
	}
	
	
	public static HashMap<String,String> getVarsOnDeclList(ZDeclList decllist) {
		HashMap<String,String> names = new HashMap<String,String>();
		int size = decllist.size();
		for (int i = 0; i < size; i++) {
			Decl decl = decllist.get(i);
			if (decl instanceof VarDecl) {
				VarDecl vardecl = (VarDecl)decl;
				ZNameList namelist = vardecl.getZNameList();
				Expr expr = vardecl.getExpr();
				// The type is the referenced name, and any name containing the double-struck N
				// (U+2115) maps to CircusInteger. The ConstDecl branch below does not apply this
				// mapping.
				String exprname = "";
				if (expr instanceof RefExpr) {
					exprname = ((RefExpr)expr).getZName().toString();
					if (exprname.contains("\u2115"))
						exprname = "CircusInteger";
				}
				else {
					ExceptionUtil.throwException(
      	    				"There is no translation for type "+expr.getClass());
				}
				
				int namessize = namelist.size();
				// If a name is declared more than once, the last declaration's type wins, because
				// put overwrites.
				for (int j = 0; j < namessize; j++)
					names.put(namelist.get(j).toString(),exprname);
			}
			else if (decl instanceof ConstDecl) {
				Expr expr = ((ConstDecl)decl).getExpr();
				String exprname = "";
				if (expr instanceof RefExpr) {
					exprname = ((RefExpr)expr).getZName().toString();
				}
				else {
					ExceptionUtil.throwException(
      	    				"There is no translation for type "+expr.getClass());
				}
				names.put(((ConstDecl)decl).getZName().toString(),exprname);				
			}
			else {
				ExceptionUtil.throwImplementationException("CCCode.getVarsOnDeclList",decl.getClass());	
				return new HashMap<String,String>();
			}
		}
		return names;
	}
	
	/**
	 * Merges two declarations and return the resulting declaration
	 * */
	public static ZDeclList unifyDeclsVoid (ZDeclList decls1, ZDeclList decls2) {
		Factory f = new Factory();
		ZDeclList decls1aux = FactoryUtil.createZDeclList(decls1);
		ZDeclList decls2aux = FactoryUtil.createZDeclList(decls2);
		
		int size2 = decls2.size();
		int size1 = decls1.size();
		
		
		// When decls1 is empty, the result starts as all of decls2; the joins below then add
		// nothing, since every name is already declared. Every entry of decls2 is cast to VarDecl.
		if (size1 == 0) {
			decls1aux = f.createZDeclList();
			decls1aux.addAll(decls2);
		}

		for (int i = 0; i < size2;i++) {
						joinVarDecl2DeclList(decls1aux,(VarDecl)decls2aux.get(i));
		}
		
		System.out.print("");
		
		return decls1aux;
	}
	
	

	/**
	 * Names are compared by their string form.
	 */
	private static boolean containsName(ZNameList names, ZName name) {
		boolean aux = false;
		int size = names.size();
		for (int i = 0; i < size; i++) {
			if (name.toString().equals(names.get(i).toString())) 
				aux = true;
		}
		return aux;
	}
	
	
	

	/**
	 * Join two decls in order for avoiding the chances to create the same variables twice. 
	 * Example: (x,y) : \nat, (x,j) : Seq(Colour). In this case the second decl must be modified
	 * to (j) : Seq(Colour), because the x variable is already created into the MAP at
	 * the beginning of the regarding Circus Process.
	 * */ 
	protected static void joinVarDecls(VarDecl decl1, VarDecl decl2) {
		Expr expr1 = decl1.getExpr();
		Expr expr2 = decl2.getExpr();

		// Names are merged only when both declarations have the same type expression; otherwise
		// both are left unchanged.
		if (ExprUtil.areTheSameExpr(expr1, expr2)) {
			ZNameList names1 = decl1.getZNameList();
			ZNameList names2 = decl2.getZNameList();
		
		int size2 = names2.size();
		// Names of decl2 that are not yet in decl1 are appended to decl1's list.
		for (int i = 0; i < size2; i++) {
			if(!containsName(names1,(ZName)names2.get(i))) {
				names1.add((Name)names2.get(i));
				decl1.setNameList(names1);
				decl2.setNameList(names2);
			}
		}		

		int size1 = names1.size();
		// Each of decl1's names is then removed from decl2's list. For x,y : \nat and x,j : \nat,
		// decl1 becomes x,y,j and decl2 is left empty.
		for (int i = 0; i < size1; i++) {
			if (names2.size() > 0 )
				names2.remove(names1.get(i));
		}
			
		}
		
		System.out.print("");
	}
	
	
	protected static boolean variableIsOnDeclList(String var, ZDeclList decls) {
		boolean aux = false;
		int size = decls.size();
		// Matches by string against ConstDecl names and every name of each VarDecl. Other
		// declaration kinds are reported and yield false.
		for (int i = 0; i < size; i++) { 
			Decl decl = decls.get(i);
			if (decl instanceof ConstDecl) {
				String name = ((ConstDecl)decl).getZName().toString();
				if (name.equals(var))
					aux = true;
			}
			else if (decl instanceof VarDecl) {
				ZNameList names = ((VarDecl)decl).getZNameList();
				for (int j = 0; j < names.size(); j++) {
					if (names.get(j).toString().equals(var))
						aux = true;
				}
			}
			else {
				ExceptionUtil.throwImplementationException("DeclUtil.variableIsOnDeclList",decl.getClass());
				return false;
			}
		}
		return aux;
	}
	
	/**
	 * Adds to a Decl List a copy of the given declaration, keeping only the
	 * names that are not yet declared in the list.
	 * 
	 * */
	protected static void joinVarDecl2DeclList(ZDeclList decls, VarDecl decl2) {
		// The new declaration shares decl2's type expression. Any name already declared anywhere
		// in decls is removed from it, and it is appended only if some name remains, so a
		// declaration whose names are all duplicates adds nothing.
		Factory f = new Factory();
		VarDecl decl2aux = f.createVarDecl();
		decl2aux.setExpr((decl2).getExpr());
		decl2aux.setNameList(f.createZNameList(decl2.getZNameList()));
		int size = decl2.getZNameList().size();
		for (int i = 0; i < size; i++) {
			ZNameList namelist = decl2.getZNameList();
			if (variableIsOnDeclList(namelist.get(i).toString(),decls)) {
				decl2aux.getZNameList().remove(namelist.get(i));
			}
				
		}
		if (decl2aux.getZNameList().size() > 0)
			decls.add(decl2aux);
	}

}
