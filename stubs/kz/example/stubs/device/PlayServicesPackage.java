// Stand-in for the Google Play services and Play Store packages that a phone has installed (no
// device here): each as the package manager reports it, signed with Google's certificate (the one
// that play-services-basement checks), enabled, at a version above the one the app's library needs.
package kz.example.stubs.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

public final class PlayServicesPackage {
    private static final String GOOGLE_CERTIFICATE =
            "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355"
            + "040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e2056"
            + "69657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06"
            + "035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a307431"
            + "0b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e"
            + "7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69"
            + "643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d003082010802"
            + "82010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e"
            + "4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bf"
            + "f251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8"
            + "c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6"
            + "b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd33"
            + "3872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc221175625"
            + "9a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5"
            + "a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e69613116301406035504"
            + "07130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b13"
            + "07416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d1304053003"
            + "0101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8"
            + "ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084"
            + "ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161"
            + "e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db"
            + "41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c"
            + "7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";

    private PlayServicesPackage() {
    }

    /** Google Play services, then the Play Store. */
    public static PackageInfo[] packages() {
        return new PackageInfo[]{packageInfo("com.google.android.gms"), packageInfo("com.android.vending")};
    }

    private static PackageInfo packageInfo(String packageName) {
        // Fills only the name, version code, signature and enabled flag; a device's package
        // manager also gives versionName and the install times.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 212418000;
        info.signatures = new Signature[]{new Signature(GOOGLE_CERTIFICATE)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        return info;
    }
}
