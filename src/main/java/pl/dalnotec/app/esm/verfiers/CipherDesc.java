/*
 * Holds a cipher mode name, a seed and an IV, which the verifiers use for decryption.
 */
package pl.dalnotec.app.esm.verfiers;

public class CipherDesc {
	public String CipherMode;
	public byte[] seed;
	public byte[] iv;
}
