package com.pribeza.card.model;

/**
 * The OSS upload token of /oss/securityToken (credentials, urlBegin, ossEndpoint, bucket), the
 * same shape as the menu module's.
 */
public class OssTokenBean extends com.pribeza.menumodule.model.data.OssTokenBean {
}
