/*
 * Orders strings by their first character, ignoring case, and puts strings that start with A to Z
 * ahead of all others.
 */
package com.zenremex.easypay.utils;

import java.util.Comparator;

/*
 *  集合拼音排序工具类
 */
public class ContactComparator implements Comparator<String> {

	@Override
	public int compare(String lhs, String rhs) {
		// A one-character string's hashCode equals its char code, so "bob" gives 66 ('B'); both
		// strings must be non-empty or charAt(0) throws.
		int key1 = (lhs.charAt(0) + "").toUpperCase().hashCode();
		int key2 = (rhs.charAt(0) + "").toUpperCase().hashCode();
		boolean flag1 = key1 < "A".hashCode() || key1 > "Z".hashCode();
		boolean flag2 = key2 < "A".hashCode() || key2 > "Z".hashCode();

		// For "#x" against "bob", key 35 lies outside 65 to 90, so 1 is returned and "#x" sorts
		// after.
		if (flag1 && !flag2) {//注意#位置  -1放前面  1放后面
			return 1;
		} else if (!flag1 && flag2) {
			return -1;
		} else {
			// When both are in the same group, their codes are subtracted; strings with the same
			// first letter compare as equal, and later characters are ignored.
			return key1 - key2;
		}
	}


}
