package lornelor.newutil;

import java.util.Vector;

import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.InputField;

public class CommunicationUtil {
	
	/**
	 * Returns a Vector of String with all variables that are specified on the Communication
	 * 
	 * @return a Vector of String with all variables that are specified on the Communication
	 * */
	public static Vector<String> getCommunicationVariables (Communication comm) {
		// Only input fields contribute, in field order. Other field kinds are skipped, so a
		// communication without input fields yields an empty vector.
		CircusFieldList cfl = comm.getCircusFieldList();
		int sizecfl = cfl.size();
		Vector<String> vec = new Vector<String>();
		for (int i = 0; i < sizecfl; i++) {
			Field field = (cfl.get(i));

			if (field instanceof InputField) {
				InputField inpfield = (InputField)field;
				String varname = inpfield.getVariableName().toString();
				vec.addElement(varname);
			}
		}
		return vec;
	}

}
