package com.velvenia.mong.platform.domain;

import java.io.Serializable;

/**
 *This class represents the product version information
 *
 */
public final class MOIVersion implements Serializable {

	public MOIVersion() {
	}

	/**
	 * @return The major version the product
	 */
	public int getMajorVersion() {
		return 1;
	}

	/**
	 * @return The minor version the product
	 */
	public int getMinorVersion() {
		return 5;
	}

	/**
	 * @return The fractional version of the product
	 */
	public static int getFractionalVersion() {
		return 8;
	}

	/**
	 * @return The product name
	 */
	public String getProductName() {
		return "moc";
	}

	/**
	 * This field is used to get the beta version. It can have both alphabetical
	 * and numeric combination like Beta-1 Alpha-1 etc...
	 * 
	 * @return the string representing beta version of the product.
	 */
	public String getBetaVersion() {
		return "rc3";
	}

	public String getProductVersion() {
		return toString();
	}

	/**
	 * This function is used to get the complete version as the combination of
	 * product name, major version, minor version, fractional version, beta
	 * version.
	 */
	public String toString() {
		String s = getProductName() + "_" + getMajorVersion() + "."
				+ getMinorVersion() + "." + getFractionalVersion();

		String betaVersion = getBetaVersion();
		if (betaVersion != null && betaVersion.trim().length() > 0) {
			s = s + "_" + betaVersion;
		}
		return s;
	}

}
