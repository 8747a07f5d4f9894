/*
 * Builds the HTML report for a company card. It initializes a card verifier from the file and key,
 * then writes the certificate lines and their descriptions. It then appends digest checks for two
 * elementary files and presence-only checks for two more. Any exception from Init or from a
 * presence check replaces the whole report with a single error line.
 */
package pl.dalnotec.app.esm.verfiers;

import java.io.File;

import pl.dalnotec.app.commodities.HtmlStrings;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;

public class ESMCardCompanyVerfier extends ESMCardVerfier{

	public static String GetVerifyInfo(File file,AssetSource as, String key,CipherDesc cipherDesc,ESMCertificateProfile pfl) {
		ESMCardCompanyVerfier verfier=new ESMCardCompanyVerfier();
		try {
			verfier.Init(file,as, key,cipherDesc,pfl);
			String ret="";
			
			ret+=HtmlStrings.c1+Messages.get(Msg.certyficates_card)+": "+HtmlStrings.ce+HtmlStrings.cok+Messages.get(Msg.authentic)+HtmlStrings.e; 

			ret+=Messages.get(Msg.certyficateCA)+": "+verfier.CA_Certificate_Desc+HtmlStrings.br;
			ret+=Messages.get(Msg.certyficate_card)+": "+verfier.Certificate_Desc+HtmlStrings.br;
			ret+="<u>"+Messages.get(Msg.veryfication_digests)+"</u><BR/>";
			ret+=verfier.GetVerifyInformation(file, ESMStructures.EF_Application_Identification);
			ret+=verfier.GetVerifyInformation(file, ESMStructures.EF_Company_Activity_Data);
			ret+=verfier.GetVerifyInformationNoHash(file, ESMStructures.EF_ICC);
			ret+=verfier.GetVerifyInformationNoHash(file, ESMStructures.EF_IC);
			return ret;
		}
		catch (Exception e) {
			return HtmlStrings.cerr+e.getMessage()+HtmlStrings.e;
		}
	}
}
