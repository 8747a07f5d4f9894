/*
 * Verifies a card dump by reading stored key blocks and per-file contents and digests through
 * ESMProber and handing them to the ESMVerifier base. Init must run before the other methods,
 * because it gives the base both the file/key setup and the two key blocks. Each elementary file
 * is addressed by FID, with SFI 0 giving its content and SFI 1 its digest. Results are rendered as
 * HTML lines, one per file.
 */
package pl.dalnotec.app.esm.verfiers;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import pl.dalnotec.app.commodities.HtmlStrings;
import pl.dalnotec.app.esm.ESMProber;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;

public class ESMCardVerfier extends ESMVerifier{
	
	public ESMCardVerfier() {
	}
	
	@Override
	public void Init(File file,AssetSource as, String key,CipherDesc cipherDesc, ESMCertificateProfile pfl) throws Exception {
		// The reads below use the inherited crytpedext and cipherDesc; they come after this base
		// Init and before the second one, which takes their results.
		super.Init(file,as, key,cipherDesc,pfl);
		byte [] CryptKeyForDecryptFiles=null;
		byte [] CryptKeyForDecryptByKIF=null;
		CryptKeyForDecryptByKIF=GetFIDDataFromFile(file, 49408, 0) ;
		CryptKeyForDecryptFiles=GetFIDDataFromFile(file, 49416, 0) ;
		
		// The KIF key is passed first and the file key second, the reverse of the order they were
		// read in.
		super.Init(as,CryptKeyForDecryptByKIF,CryptKeyForDecryptFiles,pfl);
	}

	public boolean CompareCardExpireDateWithCertyficateDateSince(ESMStructures.TimeReal ESMDataAktualnosci) {
		if (ESMDataAktualnosci.isValid)
			if (CertificateDateSince.isValid) {
				// Example: a data date later by one millisecond returns true; equal times fall
				// through to false.
				if (ESMDataAktualnosci.value.getTime()>CertificateDateSince.value.getTime())
						return true;
				return false;
			}
		return false;
	}
	
	public byte[] GetFIDDataFromFile(File file,int FID,int SFI) throws IOException,  InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		// The decrypt mode is derived from cipherDesc again on every call.
		return ESMProber.GetFIDDataFromFile(file, FID, SFI,crytpedext,ESMVerifier.GetCipherDecryptMode(cipherDesc));
	}
	
	public String GetVerifyInformation(File file,int FID) {
			String ret="";
			try {
				// The label is written before the check, so a failure line still names the file.
				ret+=HtmlStrings.c1+ESMStructures.GetEFFileName(FID)+": "+HtmlStrings.ce;
				CheckOneFile(file, FID);
				
				ret+=HtmlStrings.cok+Messages.get(Msg.marker_digets_ok)+HtmlStrings.e;
			}
			catch (Exception e) {
				ret+=HtmlStrings.cerr+e.getMessage()+HtmlStrings.e;
			}
			return ret;
		}
		
	public String GetVerifyInformationNoHash(File file,int FID) throws IOException, InvalidAlgorithmParameterException,
	InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		String ret="";
			ret+=HtmlStrings.c1+ESMStructures.GetEFFileName(FID)+": "+HtmlStrings.ce;
			// Null content is reported as absent, while exceptions from the read are not caught
			// here and reach the caller.
			if (GetFIDDataFromFile(file, FID, ESMStructures.FIDTYPE_DATA_GEN1)!=null)
				ret+=HtmlStrings.c2+Messages.get(Msg.marker_digets_ok)+HtmlStrings.e;
			else
				ret+=HtmlStrings.cerr+Messages.get(Msg.marker_digets_none)+HtmlStrings.e;
		return ret;
	}
	
	public void CheckOneFile(File file,int FID) throws IOException, InvalidAlgorithmParameterException,
	InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
	IllegalBlockSizeException, NoSuchPaddingException, ESMVerifierException {
		byte [] data=null;
		byte [] hash=null;
		// Content and digest come from two reads of the same FID, SFI 0 then SFI 1.
		data=GetFIDDataFromFile(file, FID,ESMStructures.FIDTYPE_DATA_GEN1);
		hash=GetFIDDataFromFile(file, FID,ESMStructures.FIDTYPE_HASH_GEN1);
		
		super.CheckOneFile(data,hash);
	}
}
