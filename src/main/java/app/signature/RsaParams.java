/*
 * Holds an RSA modulus and public exponent as final BigIntegers; the constructor takes the modulus
 * first, the reverse of the field order.
 */
package app.signature;

import java.math.BigInteger;

public final class RsaParams {
    public final BigInteger exponent;
    public final BigInteger modulus;

    public RsaParams(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
