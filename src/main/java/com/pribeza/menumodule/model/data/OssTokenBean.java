package com.pribeza.menumodule.model.data;

/**
 * Temporary OSS credentials and where uploads go.
 */
public class OssTokenBean {
    private Credentials credentials;
    private String urlBegin;
    private String ossEndpoint;
    private String bucket;

    public Credentials getCredentials() {
        return credentials;
    }

    public String getUrlBegin() {
        return urlBegin;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public static class Credentials {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
