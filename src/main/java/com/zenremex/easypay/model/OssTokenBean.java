package com.zenremex.easypay.model;

import java.io.Serializable;

public class OssTokenBean implements Serializable {
    private CredentialsBean credentials;
    private String urlBegin;
    private String ossEndpoint;
    private String bucket;

    public CredentialsBean getCredentials() {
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

    public static class CredentialsBean implements Serializable {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}
