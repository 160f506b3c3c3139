package com.peldevo.module.model;

/**
 * STS credentials and bucket settings returned by oss/securityToken, the same shape as the menu module's.
 */
public class OssTokenBean extends com.pribeza.menumodule.model.data.OssTokenBean {
}
