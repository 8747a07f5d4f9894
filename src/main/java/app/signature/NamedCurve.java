/*
 * Holds the parameters of a curve y^2 = x^3 + ax + b over a prime field and verifies ECDSA
 * signatures on it. The constructor parses hex strings into BigIntegers, builds the generator and
 * one shared point at infinity, and derives the byte length of a field element. verifySignature
 * checks the key and the r||s encoding and reduces the hash. It then runs a joint double-and-add
 * loop in Jacobian coordinates through addPoints and doublePoint, and converts the result back to
 * affine x. Both point operations treat z == 0 as infinity and reduce every coordinate mod prime.
 */
package app.signature;

import app.actions.AffinePoint;
import app.actions.JacobianPoint;

import java.math.BigInteger;
import kotlin.collections.ArraysKt;

public final class NamedCurve {
    /**
     * Preset curves: each passes prime, a, b, generator x and y, and order as hex, plus the digest
     * name that SignedPayload.verify hands to MessageDigest.
     */
    public static final NamedCurve SECP256R1 = new NamedCurve("secp256r1", "ffffffff00000001000000000000000000000000ffffffffffffffffffffffff", "ffffffff00000001000000000000000000000000fffffffffffffffffffffffc", "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b", "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296", "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5", "ffffffff00000000ffffffffffffffffbce6faada7179e84f3b9cac2fc632551", "SHA-256");
    public static final NamedCurve SECP384R1 = new NamedCurve("secp384r1", "fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffeffffffff0000000000000000ffffffff", "fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffeffffffff0000000000000000fffffffc", "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef", "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7", "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f", "ffffffffffffffffffffffffffffffffffffffffffffffffc7634d81f4372ddf581a0db248b0a77aecec196accc52973", "SHA-384");
    public static final NamedCurve SECP521R1 = new NamedCurve("secp521r1", "1ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff", "1fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffc", "51953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00", "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66", "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650", "1fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffa51868783bf2f966b7fcc0148f709a5d03bb5c9b8899c47aebb6fb71e91386409", "SHA-512");
    public static final NamedCurve BRAINPOOL_P256R1 = new NamedCurve("brainpoolP256r1", "a9fb57dba1eea9bc3e660a909d838d726e3bf623d52620282013481d1f6e5377", "7d5a0975fc2c3057eef67530417affe7fb8055c126dc5c6ce94a4b44f330b5d9", "26dc5c6ce94a4b44f330b5d9bbd77cbf958416295cf7e1ce6bccdc18ff8c07b6", "8bd2aeb9cb7e57cb2c4b482ffc81b7afb9de27e1e3bd23c23a4453bd9ace3262", "547ef835c3dac4fd97f8461a14611dc9c27745132ded8e545c1d54c72f046997", "a9fb57dba1eea9bc3e660a909d838d718c397aa3b561a6f7901e0e82974856a7", "SHA-256");
    public static final NamedCurve BRAINPOOL_P384R1 = new NamedCurve("brainpoolP384r1", "8cb91e82a3386d280f5d6f7e50e641df152f7109ed5456b412b1da197fb71123acd3a729901d1a71874700133107ec53", "7bc382c63d8c150c3c72080ace05afa0c2bea28e4fb22787139165efba91f90f8aa5814a503ad4eb04a8c7dd22ce2826", "4a8c7dd22ce28268b39b55416f0447c2fb77de107dcd2a62e880ea53eeb62d57cb4390295dbc9943ab78696fa504c11", "1d1c64f068cf45ffa2a63a81b7c13f6b8847a3e77ef14fe3db7fcafe0cbd10e8e826e03436d646aaef87b2e247d4af1e", "8abe1d7520f9c2a45cb1eb8e95cfd55262b70b29feec5864e19c054ff99129280e4646217791811142820341263c5315", "8cb91e82a3386d280f5d6f7e50e641df152f7109ed5456b31f166e6cac0425a7cf3ab6af6b7fc3103b883202e9046565", "SHA-384");
    public static final NamedCurve BRAINPOOL_P512R1 = new NamedCurve("brainpoolP512r1", "aadd9db8dbe9c48b3fd4e6ae33c9fc07cb308db3b3c9d20ed6639cca703308717d4d9b009bc66842aecda12ae6a380e62881ff2f2d82c68528aa6056583a48f3", "7830a3318b603b89e2327145ac234cc594cbdd8d3df91610a83441caea9863bc2ded5d5aa8253aa10a2ef1c98b9ac8b57f1117a72bf2c7b9e7c1ac4d77fc94ca", "3df91610a83441caea9863bc2ded5d5aa8253aa10a2ef1c98b9ac8b57f1117a72bf2c7b9e7c1ac4d77fc94cadc083e67984050b75ebae5dd2809bd638016f723", "81aee4bdd82ed9645a21322e9c4c6a9385ed9f70b5d916c1b43b62eef4d0098eff3b1f78e2d0d48d50d1687b93b97d5f7c6d5047406a5e688b352209bcb9f822", "7dde385d566332ecc0eabfa9cf7822fdf209f70024a57b1aa000c55b881f8111b2dcde494a5f485e5bca4bd88a2763aed1ca2b2fa8f0540678cd1e0f3ad80892", "aadd9db8dbe9c48b3fd4e6ae33c9fc07cb308db3b3c9d20ed6639cca70330870553e5c414ca92619418661197fac10471db1d381085ddaddb58796829ca90069", "SHA-512");

    /**
     * Standard algorithm name, passed to MessageDigest.getInstance by SignedPayload.verify.
     */
    public final String hashAlgorithm;
    public final BigInteger prime;
    public final BigInteger coefficientA;
    public final BigInteger coefficientB;
    public final AffinePoint generator;
    public final BigInteger order;
    /**
     * Bytes per field element, which is also the width of each half of an r||s signature.
     */
    public final int byteLength;
    /**
     * Shared identity element returned by addPoints and doublePoint; only its zero z is ever
     * tested, so its x and y carry no meaning.
     */
    public final JacobianPoint infinity;

    public NamedCurve(String name, String primeStr, String coefficientAStr, String coefficientBStr, String generatorXStr, String generatorYStr, String orderStr, String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
        // Radix 16 parsing, so a malformed string makes the constructor throw
        // NumberFormatException.
        this.prime = new BigInteger(primeStr, 16);
        this.coefficientA = new BigInteger(coefficientAStr, 16);
        this.coefficientB = new BigInteger(coefficientBStr, 16);
        BigInteger x = new BigInteger(generatorXStr, 16);
        BigInteger y = new BigInteger(generatorYStr, 16);
        this.generator = new AffinePoint(17, x, y);
        this.order = new BigInteger(orderStr, 16);
        // Rounds bits up to whole bytes: a 256-bit prime gives (256+7)/8 = 32, and a 521-bit prime
        // gives 66, so its signatures must be 132 bytes.
        this.byteLength = (prime.bitLength() + 7) / 8;
        BigInteger one = BigInteger.ONE;
        infinity = new JacobianPoint(one, one, BigInteger.ZERO, 5);
    }

    // Point addition in Jacobian coordinates; a point with z == 0 is the point at infinity.
    public final JacobianPoint addPoints(JacobianPoint a, JacobianPoint b) {
        // Infinity is the identity, so an operand with z == 0 returns the other operand unchanged.
        if (((BigInteger) a.z).signum() == 0) return b;
        if (((BigInteger) b.z).signum() == 0) return a;
        // u and s bring both points to a common denominator (u = X·Zother², s = Y·Zother³), so
        // equal u means equal affine x and equal s means equal affine y.
        BigInteger z1Sq = ((BigInteger) a.z).multiply((BigInteger) a.z).mod(prime);
        BigInteger z2Sq = ((BigInteger) b.z).multiply((BigInteger) b.z).mod(prime);
        BigInteger u1 = ((BigInteger) a.x).multiply(z2Sq).mod(prime);
        BigInteger u2 = ((BigInteger) b.x).multiply(z1Sq).mod(prime);
        BigInteger s1 = ((BigInteger) a.y).multiply(z2Sq).multiply((BigInteger) b.z).mod(prime);
        BigInteger s2 = ((BigInteger) b.y).multiply(z1Sq).multiply((BigInteger) a.z).mod(prime);

        // Equal x and equal y mean the same point, which the general formula cannot handle because
        // h would be 0, so doubling takes over. Equal x with different y means the points are
        // negatives of each other, and the sum is infinity.
        if (u1.equals(u2)) {
            if (s1.equals(s2)) return doublePoint(a);
            return infinity;
        }

        // BigInteger.mod always returns a value in [0, prime), so differences that go negative are
        // brought back into range here.
        BigInteger h = u2.subtract(u1).mod(prime);
        BigInteger r = s2.subtract(s1).mod(prime);
        BigInteger hSq = h.multiply(h).mod(prime);
        BigInteger hCu = h.multiply(hSq).mod(prime);
        // x3 = r² − h³ − 2·u1·h², y3 = r·(u1·h² − x3) − s1·h³, z3 = h·z1·z2; the result stays in
        // Jacobian form, with no inversion.
        BigInteger x3 = r.multiply(r).subtract(hCu).subtract(BigInteger.TWO.multiply(u1).multiply(hSq)).mod(prime);
        BigInteger y3 = r.multiply(u1.multiply(hSq).subtract(x3)).subtract(s1.multiply(hCu)).mod(prime);
        BigInteger z3 = h.multiply((BigInteger) a.z).multiply((BigInteger) b.z).mod(prime);
        return new JacobianPoint(x3, y3, z3, 5);
    }

    // Point doubling in Jacobian coordinates.
    public final JacobianPoint doublePoint(JacobianPoint p) {
        // Doubling infinity stays infinity, and a point with y = 0 has a vertical tangent, so its
        // double is infinity too; returning early here keeps z3 = 2·y·z from turning zero
        // unnoticed.
        if (((BigInteger) p.z).signum() == 0 || ((BigInteger) p.y).signum() == 0) return infinity;

        BigInteger ySq = ((BigInteger) p.y).multiply((BigInteger) p.y).mod(prime);
        // s = 4·x·y² and m = 3·x² + a·z⁴; the a·z⁴ term keeps the formula valid for any
        // coefficient a.
        BigInteger s = BigInteger.valueOf(4).multiply((BigInteger) p.x).multiply(ySq).mod(prime);
        BigInteger zSq = ((BigInteger) p.z).multiply((BigInteger) p.z).mod(prime);
        BigInteger m = BigInteger.valueOf(3).multiply((BigInteger) p.x).multiply((BigInteger) p.x)
                .add(coefficientA.multiply(zSq).multiply(zSq))
                .mod(prime);

        // x3 = m² − 2s, y3 = m·(s − x3) − 8·y⁴, z3 = 2·y·z.
        BigInteger x3 = m.multiply(m).subtract(BigInteger.TWO.multiply(s)).mod(prime);
        BigInteger y3 = m.multiply(s.subtract(x3)).subtract(BigInteger.valueOf(8).multiply(ySq).multiply(ySq)).mod(prime);
        BigInteger z3 = BigInteger.TWO.multiply((BigInteger) p.y).multiply((BigInteger) p.z).mod(prime);

        return new JacobianPoint(x3, y3, z3, 5);
    }

    // Checks that an affine point has reduced coordinates and satisfies y^2 = x^3 + ax + b (mod p).
    private boolean isOnCurve(AffinePoint p) {
        if (p == null || p.x == null || p.y == null) return false;
        BigInteger x = (BigInteger) p.x;
        BigInteger y = (BigInteger) p.y;
        // Coordinates must already lie in [0, prime), so an unreduced copy of a valid point is
        // rejected rather than reduced.
        if (x.signum() < 0 || x.compareTo(prime) >= 0 || y.signum() < 0 || y.compareTo(prime) >= 0) {
            return false;
        }
        BigInteger lhs = y.multiply(y).mod(prime);
        BigInteger rhs = x.multiply(x).multiply(x).add(coefficientA.multiply(x)).add(coefficientB).mod(prime);
        return lhs.equals(rhs);
    }

    // ECDSA verification of a raw r||s signature against the given public key.
    public final boolean verifySignature(AffinePoint publicKey, byte[] messageHash, byte[] signatureBytes) {
        // The signature must be exactly two fixed-width big-endian halves: with byteLength 32 only
        // a 64-byte array passes. This length is checked before anything is sliced.
        if (signatureBytes.length != byteLength * 2) return false;
        // The key is validated first, so the point arithmetic only sees points that satisfy this
        // curve's equation.
        if (!isOnCurve(publicKey)) return false;

        // Signum 1 reads each half as a non-negative magnitude whatever its top bit is.
        BigInteger r = new BigInteger(1, ArraysKt.copyOfRange(signatureBytes, 0, byteLength));
        BigInteger s = new BigInteger(1, ArraysKt.copyOfRange(signatureBytes, byteLength, signatureBytes.length));

        // Both r and s must lie in [1, order − 1]; this also ensures s is nonzero before
        // modInverse.
        if (r.signum() <= 0 || r.compareTo(order) >= 0 || s.signum() <= 0 || s.compareTo(order) >= 0) {
            return false;
        }

        // e keeps the leftmost order.bitLength() bits of the hash. A 64-byte digest against a
        // 256-bit order gives shift 512 − 256 = 256. A 32-byte digest against that order gives
        // shift 0 and changes nothing, and a shorter digest is used whole.
        BigInteger e = new BigInteger(1, messageHash);
        int shift = messageHash.length * 8 - order.bitLength();
        if (shift > 0) e = e.shiftRight(shift);

        BigInteger sInverse = s.modInverse(order);
        AffinePoint sum;
        {
            // u1 = e/s and u2 = r/s mod order; for a valid signature, the x of u1·G + u2·Q is
            // congruent to r.
            BigInteger u1 = e.multiply(sInverse).mod(order);
            BigInteger u2 = r.multiply(sInverse).mod(order);

            JacobianPoint g = new JacobianPoint((BigInteger) generator.x, (BigInteger) generator.y, BigInteger.ONE, 5);
            JacobianPoint q = new JacobianPoint((BigInteger) publicKey.x, (BigInteger) publicKey.y, BigInteger.ONE, 5);
            // G + Q is computed once so the loop needs at most one addition per bit; addPoints
            // falls back to doubling if Q equals G.
            JacobianPoint gq_sum = addPoints(g, q);

            // Shamir's trick: computes u1*G + u2*Q in one pass over the bits.
            JacobianPoint accumulator = infinity;
            // From the top bit down, each step doubles and then adds G, Q or G+Q by the bit pair.
            // For u1 = 5 (101) and u2 = 3 (011) this gives G, then 2G + Q, then 4G + 2Q + (G + Q)
            // = 5G + 3Q. If both are zero, the loop never runs and the result stays infinity.
            int n = Math.max(u1.bitLength(), u2.bitLength());

            for (int i = n - 1; i >= 0; i--) {
                accumulator = doublePoint(accumulator);
                boolean u1bit = u1.testBit(i);
                boolean u2bit = u2.testBit(i);
                if (u1bit && u2bit) {
                    accumulator = addPoints(accumulator, gq_sum);
                } else if (u1bit) {
                    accumulator = addPoints(accumulator, g);
                } else if (u2bit) {
                    accumulator = addPoints(accumulator, q);
                }
            }
            // An infinite sum has no affine x, so it counts as a failed verification.
            if (((BigInteger) accumulator.z).signum() == 0) {
                sum = null;
            } else {
                // Returns to affine with a single inversion: x = X/Z², y = Y/Z³.
                BigInteger zInv = ((BigInteger) accumulator.z).modInverse(prime);
                BigInteger zInvSq = zInv.multiply(zInv).mod(prime);
                BigInteger x = ((BigInteger) accumulator.x).multiply(zInvSq).mod(prime);
                BigInteger y = ((BigInteger) accumulator.y).multiply(zInvSq).multiply(zInv).mod(prime);
                sum = new AffinePoint(17, x, y);
            }
        }

        if (sum == null) {
            return false;
        }
        // The affine x is reduced mod order before the comparison, since r was already required to
        // lie below order.
        BigInteger verificationX = ((BigInteger) sum.x).mod(order);

        return verificationX.equals(r);
    }
}
