/*
 * Builds the HTML verification report for a driver card. It initializes a card verifier from the
 * file, key and certificate profile, then writes the certificate lines. A warning is added when
 * the given data date is later than the certificate's start date. Eleven elementary files are then
 * digest-checked and two are checked for presence only. All text goes into one builder, so an
 * exception keeps what was already written and adds the error message after it.
 */
package pl.dalnotec.app.esm.verfiers;

import java.io.File;

import pl.dalnotec.app.commodities.HtmlStrings;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;

public class ESMCardDriverVerfierUtil {

	public static String GetVerifyInfo(File file,AssetSource as, String key,CipherDesc cipherDesc,ESMStructures.TimeReal ESMDataAktualnosci, ESMVerifier.ESMCertificateProfile pfl) {
		StringBuilder ret=new StringBuilder();
		ESMCardVerfier verfier=new ESMCardVerfier();
		try {
			verfier.Init(file,as, key,cipherDesc,pfl);
			
			// True only when both dates are valid and ESMDataAktualnosci is strictly later than
			// the certificate's start date; the same instant gives false.
			boolean x=verfier.CompareCardExpireDateWithCertyficateDateSince(ESMDataAktualnosci);
			
			ret.append(HtmlStrings.c1+Messages.get(Msg.certyficates_card)+": "+HtmlStrings.ce+HtmlStrings.cok+Messages.get(Msg.authentic)+HtmlStrings.e); 
			ret.append(Messages.get(Msg.certyficateCA)+": "+verfier.CA_Certificate_Desc+HtmlStrings.br);
			ret.append(Messages.get(Msg.certyficate_card)+": "+verfier.Certificate_Desc+HtmlStrings.br);
			
			if (x)
				ret.append(HtmlStrings.cerr+"<B>"+Messages.get(Msg.cardwrongexpirydate)+"</B>"+HtmlStrings.br+HtmlStrings.cerre);
			
			ret.append("<u>"+Messages.get(Msg.veryfication_digests)+"</u><BR/>");
			
			// elementary files whose digests are checked
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Application_Identification));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Identification));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Driving_License_Info));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Events_Data));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Faults_Data));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Driver_Activity_Data));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Vehicles_Used));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Places));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Control_Activity_Data));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Specific_Conditions));
			ret.append(verfier.GetVerifyInformation(file, ESMStructures.EF_Card_Download));
			
			// elementary files that are only checked for presence
			ret.append(verfier.GetVerifyInformationNoHash(file, ESMStructures.EF_ICC));
			ret.append(verfier.GetVerifyInformationNoHash(file, ESMStructures.EF_IC));
			
			
		}
		catch (Exception e) {
				// Only Init or a presence check can land here, since each digest check catches its
				// own failure and turns it into a line.
				ret.append(HtmlStrings.cerr+e.getMessage()+HtmlStrings.cerre);
		}
		
		return ret.toString();
	}
}
