/*
 * Encrypts a string with a fixed RSA public key and returns the result as Base64 without line
 * breaks. The key is parsed from its X.509 Base64 form on every call.
 */
package com.example.society.utils.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 功能描述: RSA公钥加密 (RSA/ECB/PKCS1Padding, 结果为Base64). The server holds the private half.
 */
public class RSAGenerator {

    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAx6KaVBqJ71ID9fSZgwgQRph/hdj/+n2yuvzRvN9p76KTrthd6pzSVpf1ZtkjWmgL6nNFCiSKQoe5SumZ0zNlLdju4phrD7OpUEq+Vmy6ZSvyvMDKouzMn8JFHsZVNN4mZoTeuWq04lMAnidsWqscX58Wzh4Ei4m0kREtHrF3q9LUSY+63jnVWVGmmQifNTDgC2qp0mfvfyB3mnvNKMhWpOOWqPhBnLoIxTgQzCzNIbdOJIbFO3tshvGIVvKmRyJgAEksb4/NV3McEPaxw9tMCg04zqHL0dWxuvm3J1CGFtudchtK0QVsindWVGxCmQQX8zFA17H+1hsD6ZO6E2lU1wIDAQAB";

    public static String getdata(String data) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding takes 11 bytes, so the UTF-8 input can be at most the modulus length
        // minus 11 bytes, and longer input makes doFinal throw. The padding is random, so the same
        // input gives a different result each time.
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
