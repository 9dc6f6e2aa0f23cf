// Stand-in for Play Integrity's standard API (a Play Store service that can't be had here): the
// provider is ready at once and its token names the request hash; the app's server gives the
// verdict on it.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StandardIntegrityManager {

    StandardIntegrityManager() {
    }

    /**
     * Unlike Play Integrity, which contacts Google Play and can fail, this task is already
     * complete and the provider keeps only the project number.
     */
    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        return Tasks.forResult(new StandardIntegrityTokenProvider(request.cloudProjectNumber));
    }

    public static class PrepareIntegrityTokenRequest {
        final long cloudProjectNumber;

        PrepareIntegrityTokenRequest(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private long cloudProjectNumber;

            public Builder setCloudProjectNumber(long cloudProjectNumber) {
                this.cloudProjectNumber = cloudProjectNumber;
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest(cloudProjectNumber);
            }
        }
    }

    public static class StandardIntegrityTokenProvider {
        private final long cloudProjectNumber;

        StandardIntegrityTokenProvider(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        /**
         * The real token comes encrypted from Google Play; here project 42 and hash abc give
         * "standin.42.abc".
         */
        public Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request) {
            return Tasks.forResult(new StandardIntegrityToken("standin." + cloudProjectNumber + "." + request.requestHash));
        }
    }

    public static class StandardIntegrityTokenRequest {
        final String requestHash;

        StandardIntegrityTokenRequest(String requestHash) {
            this.requestHash = requestHash;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private String requestHash;

            public Builder setRequestHash(String requestHash) {
                this.requestHash = requestHash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest(requestHash);
            }
        }
    }

    public static class StandardIntegrityToken {
        private final String token;

        StandardIntegrityToken(String token) {
            this.token = token;
        }

        public String token() {
            return token;
        }
    }
}
