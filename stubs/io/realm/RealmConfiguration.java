/*
 * Stand-in for Realm's configuration (io.realm.RealmConfiguration): names the bundled data asset,
 * which is also the name of the data file in the app's files folder.
 */
package io.realm;

public class RealmConfiguration {

    private final String mAssetFile;

    private RealmConfiguration(String assetFile) {
        mAssetFile = assetFile;
    }

    String getAssetFile() {
        return mAssetFile;
    }

    public static class Builder {
        private String mAssetFile;

        public Builder assetFile(String assetFile) {
            mAssetFile = assetFile;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(mAssetFile);
        }
    }
}
