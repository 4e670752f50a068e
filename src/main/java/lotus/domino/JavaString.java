package lotus.domino;

import java.util.ResourceBundle;

/**
 * The messages of this API, read from the bundle lotus/domino/JavaString.properties.
 */
public class JavaString {

	private static final ResourceBundle bundle = ResourceBundle.getBundle("lotus.domino.JavaString");

	public static String getString(String key) {
		return bundle.getString(key);
	}
}
