package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for Firebase's OAuthProvider: names the provider (e.g. "apple.com") that the host signs
 * in with. Scopes and parameters are the provider's business, so the stand-in does not keep them.
 */
public final class OAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    String getProviderId() {
        return providerId;
    }

    public static final class Builder {

        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            return this;
        }

        public Builder addCustomParameter(String name, String value) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
