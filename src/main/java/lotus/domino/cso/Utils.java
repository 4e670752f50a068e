/*
 * Turns Vectors from the public API into the arrays that remote calls take.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.corba.RichTextParagraphStyleData;

class Utils {

	/** Null or an empty vector gives an empty array. */
	static String[] strVectorToArray(Vector v) {
		String[] a = new String[v == null ? 0 : v.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = (String) v.elementAt(i);
		return a;
	}

	/**
	 * Each element must be a client RichTextParagraphStyle, and its data record goes into the
	 * array; null or empty gives an empty array.
	 */
	static RichTextParagraphStyleData[] rtpsVectorToDataArray(Vector v) {
		RichTextParagraphStyleData[] a = new RichTextParagraphStyleData[v == null ? 0 : v.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = ((RichTextParagraphStyle) v.elementAt(i)).getData();
		return a;
	}
}
