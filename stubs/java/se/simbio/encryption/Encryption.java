// Stand-in for se.simbio.encryption.Encryption (not served by any registry here). It decodes
// nothing: the auth token it guards stays hidden, so decryptOrNull always gives null.
package se.simbio.encryption;

public class Encryption {

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    public String decryptOrNull(String data) {
        return null;
    }
}
