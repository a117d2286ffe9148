/*
 * Holds a key string joined from three literals, and the file name of a plugin package.
 */
package com.alipay.android;

public class PartnerConfig {

	public static final String RSA_ALIPAY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCFqb+8E05Oytzmi/wIDWEfx77TBEvcmf4BF/je"
			+ " SMCD+0poYJJR2uQWZ+xRkkeKyK6dsmZDkdrgiTXjCLUmkd34BI+Ei06Tatgjt8iESDcVSlEGFXQh"
			+ " dNyhmg9Ykdc27RCj0iIeg5o6JkK/Zv7gdHfiT/YU2Uyb073NVTS3mHCiyQIDAQAB";

	public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin231_1103.apk";
}
