/*
 * Supplies values for one e8.a_2 provider whose a() branches on the kind chosen at construction.
 * Kind 0 reads the embedded /erca/EC_PK.bin resource into a header and an RSA key, and
 * SignatureVerifier.ecRootKey is built from it. Kind 1 parses /erca/ERCA_Gen2_1_Root.bin into the
 * SignedPayload that ChainValidator.defaultRoot is built from. The other kinds return constants,
 * fresh objects or fixed booleans, several after first reading a static field. Any Throwable from
 * a branch, checked or not, leaves a() unchanged through sneakyThrow.
 */
package app.signature;

import java.io.InputStream;
import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

import l0.i0_2;

import n0.c4_2;
import n0.d0_2;
import n0.g2_2;
import n0.g6_2;
import n0.h3_2;
import n0.i1_2;
import n0.j1_2;
import n0.n0_2;
import n0.o0_2;
import n0.s0_2;
import n0.t0_2;
import n0.v1_2;

import o.a0_2;
import o.a1_2;

import p0.h0_2;

import release.f0_2;

import q0.k2_2;
import q0.s_2;

import kotlin.Unit;

import q8.e0_2;

import app.support.CertificateParser;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.collections.ArraysKt;

public final class ProviderFactory implements e8.a_2 {
    /**
     * Selects the branch of a() and never changes, so one instance always yields the same kind of
     * value.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    InputStream stream = SignatureVerifier.class.getResourceAsStream("/erca/EC_PK.bin");
                    // A missing resource makes getResourceAsStream return null, and this check
                    // turns that into an immediate throw instead of a later failure.
                    Intrinsics.checkNotNull(stream);
                    byte[] content;
                    try {
                        content = ByteStreamsKt.readBytes(stream);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    // The slices need at least 144 bytes: 0–8 is kept as a header, 8–136 gives a
                    // 128-byte modulus and 136–144 gives an 8-byte exponent.
                    byte[] header = ArraysKt.copyOfRange(content, 0, 8);
                    // Signum 1 reads both slices as non-negative, so a modulus whose top bit is
                    // set does not turn negative; RsaParams takes the modulus first.
                    RsaParams key = new RsaParams(new BigInteger(1, ArraysKt.copyOfRange(content, 8, 136)), new BigInteger(1, ArraysKt.copyOfRange(content, 136, 144)));
                    return new q7.j_2(header, key);
                }
                case 1: {
                    InputStream resourceAsStream = ChainValidator.class.getResourceAsStream("/erca/ERCA_Gen2_1_Root.bin");
                    Intrinsics.checkNotNull(resourceAsStream);
                    byte[] content;
                    try {
                        content = ByteStreamsKt.readBytes(resourceAsStream);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(resourceAsStream, e);
                        throw e;
                    }
                    resourceAsStream.close();
                    SignedPayload signedPayload = CertificateParser.parseEcPublicKey(content);
                    // Throws if the resource bytes do not parse, so a null root is never returned.
                    Intrinsics.checkNotNull(signedPayload);
                    return signedPayload;
                }
                case 2:
                    return Unit.INSTANCE;
                case 3:
                    return Boolean.TRUE;
                // the field reads in the following cases only force class initialisation
                case 4: {
                    s_2 ignored = h0.g_2.a;
                    return null;
                }
                case 5: {
                    x8.e_2 ignored = e0_2.a;
                    return Dispatchers.getIO();
                }
                case 6: {
                    s_2 ignored = i0_2.a;
                    return null;
                }
                case 7:
                    return l0.i_2.a;
                case 8: {
                    float ignored = n0.j_2.a;
                    return n0_2.a;
                }
                case 9: {
                    s_2 ignored = n0.s_2.a;
                    return s0_2.a;
                }
                case 10: {
                    s_2 ignored = n0.s_2.a;
                    return t0_2.a;
                }
                case 11:
                    return d0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
                case 12: {
                    k2_2 ignored = d0_2.a;
                    return Boolean.TRUE;
                }
                case 13:
                    return 1.0F;
                case 14: {
                    e2.k_2 ignored = i1_2.a;
                    return Boolean.TRUE;
                }
                case 15:
                    return new d3.f_2(48);
                case 16: {
                    k2_2 ignored = j1_2.a;
                    return Boolean.FALSE;
                }
                case 17:
                    return v1_2.a;
                case 18: {
                    float ignored = g2_2.a;
                    return o0_2.a;
                }
                case 19:
                    return new h3_2();
                case 20:
                    return new c4_2();
                case 21:
                    return new d3.f_2(0);
                case 22:
                    return h0_2.a;
                case 23:
                    return new g6_2();
                case 24: {
                    s_2 ignored = o.n0_2.a;
                    return a0_2.a;
                }
                case 25:
                    return new a1_2();
                case 26:
                    return new o.j1_2(0);
                case 27:
                    // Kind 27 always throws, so a() never returns a value for it.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                case 28: {
                    float ignored = f0_2.a;
                    return Boolean.TRUE;
                }
                default: {
                    // Every kind outside 0–28 ends here and throws after q0.k_2.b is called with
                    // this message.
                    q0.k_2.b("Unexpected call to default provider");
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, including the checked exceptions of resource reading, is passed
            // on as the same object and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument is never read; this constructor always selects kind 2.
     */
    public ProviderFactory(g4.g_2 ignored) {
        this(2);
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
