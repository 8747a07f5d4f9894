/*
 * Verifies a vehicle unit download stored as a run of records, each starting with the tag 0x76 and
 * a record type from 1 to 5. GetTRPTDataFromFile scans the stream and rebuilds the body of the
 * wanted record, count fields included, then reads the digest that follows it. Every other record
 * is skipped by its computed size. Init takes two key blocks from the type 1 record so the base
 * can check digests. GetVerifyInfo then checks records 1, 3, 4 and 5 once each and every type 2
 * record by index. Each lookup reopens the file and rescans it from the start.
 */
package pl.dalnotec.app.esm.verfiers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pl.dalnotec.app.commodities.HtmlStrings;
import pl.dalnotec.app.esm.ESMProber;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;

public class ESMTachoVerfier extends ESMVerifier{
	
	/**
	 * Holds the body bytes of one record exactly as rebuilt, plus the digest bytes read straight
	 * after it.
	 */
	public class RAWTachoFile {
		byte [] data;
		byte [] hash;
	}
	
	public ESMTachoVerfier() {
	}
	
	/**
	 * Returns the first record whose type equals efNumber (for type 2, the index-th one counted
	 * from 0). Returns null if the stream ends or a non-0x76 tag appears first; an unknown record
	 * type throws error_file_corrupted.
	 */
	private RAWTachoFile GetTRPTDataFromFile(File file,int efNumber,int index) throws Exception {
		byte [] digest=null;
		RAWTachoFile ret=null;
		InputStream fs=ESMProber.GetInputStream(file, crytpedext, GetCipherDecryptMode(cipherDesc));
		int lhash=0;
		// Digests are 139 bytes in files named with the encrypted extension and 128 otherwise;
		// this length is used both to read and to skip them.
		if (ESMProber.IsCryptedFile(file, crytpedext))
			lhash=139;
		else
			lhash =128;
		int tag=0;
		int rectype=0;
	
		// A record body larger than 102400 bytes makes put throw BufferOverflowException.
		ByteBuffer b=ByteBuffer.allocate(1024*100);
		
		// counts the type 2 records seen so far
		int activityIndex=0;
		try {
		while(true) {
				// every record starts with the tag 0x76 followed by its type
				tag=fs.read();
				if (tag==-1)
					break;
				rectype=fs.read();
				tag&=255;
				// A byte other than the tag ends the scan, and since no match was found yet, null
				// is returned.
				if (tag!=0x76) break;
				switch (rectype) {
				case 1:		
					if (efNumber==1) {
						b.clear();
						// Type 1 holds 491 fixed bytes, a count byte with count×98 bytes, then a
						// count byte with count×31 bytes. Example: counts 2 and 3 give
						// 491+1+196+1+93 = 782 data bytes, followed by lhash digest bytes.
						for (int j = 0; j<491; j++) b.put((byte) fs.read());
						
					   int count=(fs.read()&255);
					   b.put((byte) count);
					   for (int j=0;j!=count*98; j++)
						   b.put((byte) fs.read());  
					   count=(fs.read()&255);
					   b.put((byte) count);
					   for (int j=0;j!=count*31; j++)
						   b.put((byte) fs.read());  
					   // The body size is the buffer position, and the bytes are copied out from
					   // the start.
					   int sz=b.position();
					   b.position(0);
					   ret=new RAWTachoFile();
        			   ret.data=new byte[sz];
        			   for (int i=0;i!=sz;i++) ret.data[i]=b.get();
        			   
					   digest=new byte[lhash];
					   ESMProber.readbuf(fs,digest);
					   ret.hash=digest;
					} else {
						ESMProber.skip(fs,491);
						ESMProber.skip(fs,((fs.read()&255)*98));
						ESMProber.skip(fs,((fs.read()&255)*31));
						ESMProber.skip(fs,lhash);
					}
					
					break;
				case 2:
					// Example: index 2 matches the third type 2 record, because activityIndex advances
					// for matched and skipped type 2 records alike.
					if (efNumber==2 && activityIndex==index) {
						b.clear();
						  for (int j = 0; j<7; j++)
							  b.put((byte) fs.read());
					   
					   // After 7 fixed bytes, type 2 holds a two-byte count with count×129 bytes,
					   // a two-byte count with count×2, a one-byte count with count×28, and a
					   // two-byte count with count×5. Each two-byte count is put back high byte
					   // first.
					   int nwlas=ESMStructures.GetShort(fs);
					   b.put((byte) (nwlas>>8&255));
					   b.put((byte) (nwlas&255));
					   for (int j=0;j!=nwlas*129; j++)
						   b.put((byte) fs.read());  
					    nwlas=ESMStructures.GetShort(fs);
					   b.put((byte) (nwlas>>8&255));
					   b.put((byte) (nwlas&255));
					   for (int j=0;j!=nwlas*2; j++)
						   b.put((byte) fs.read());
					   int left=(fs.read()&255);
					   b.put((byte) left);
					   for (int j=0;j!=left*28; j++)
						   b.put((byte) fs.read());
					   nwlas=ESMStructures.GetShort(fs);
					   b.put((byte) (nwlas>>8&255));
					   b.put((byte) (nwlas&255));
		

					   for (int j=0;j!=nwlas*5; j++)
						   b.put((byte) fs.read());
					  int sz=b.position();
					   b.position(0);
					   ret=new RAWTachoFile();
        			   ret.data=new byte[sz];
        			   for (int i=0;i!=sz;i++) ret.data[i]=b.get();
        			   
					   digest=new byte[lhash];
					   ESMProber.readbuf(fs,digest);
					   ret.hash=digest;
					} else {
						// Type 2 records are skipped by ESMProber, which is also given the digest
						// length.
						ESMProber.Skip_Czynnosci(fs,lhash);
					}
					activityIndex++;
					
					break;
				case 3: 
					if (efNumber==3) {
						b.clear();
						
						// Type 3 holds count×82, count×83, 9 fixed bytes, count×31 and count×98,
						// where each count is one byte.
						byte nWAZR=(byte) (fs.read()&255);
						b.put(nWAZR);
						for (int j=0;j!=(nWAZR&255)*82; j++)
							b.put((byte) fs.read());
						
						byte nWAZC=(byte) (fs.read()&255);
						b.put(nWAZC);
						for (int j=0;j!=(nWAZC&255)*83; j++)
							b.put((byte) fs.read());
						
						
						for (int j=0;j!=9; j++)
							b.put((byte) fs.read());
						
						
						byte ncalibr=(byte) (fs.read()&255);
						b.put(ncalibr);
						for (int j=0;j!=(ncalibr&255)*31; j++)
							b.put((byte) fs.read());
						
						byte nCARD_IV=(byte) (fs.read()&255);
						b.put(nCARD_IV);
						 
						for (int j=0;j!=(nCARD_IV&255)*98; j++)
							b.put((byte) fs.read());
						
						int sz=b.position();
						b.position(0);
						ret=new RAWTachoFile();
						ret.data=new byte[sz];
						for (int i=0;i!=sz;i++) ret.data[i]=b.get();
						
						digest=new byte[lhash];
						ESMProber.readbuf(fs,digest);
						ret.hash=digest;
					} else {
						ESMProber.skip(fs,((fs.read()&255)*82));
						ESMProber.skip(fs,((fs.read()&255)*83));
						ESMProber.skip(fs,9);
						ESMProber.skip(fs,((fs.read()&255)*31));
						ESMProber.skip(fs,((fs.read()&255)*98));
						ESMProber.skip(fs,lhash);
					}
					
					break;
				case 4:
					if (efNumber==4) { 
						b.clear();
						// Type 4 is a two-byte count followed by count×64 bytes.
						int	nLU=ESMStructures.GetShort(fs);
						b.put((byte)(nLU>>8&255));
						b.put((byte) (nLU&255));
						for (int j=0;j!=nLU*64; j++)
							b.put((byte) fs.read());
						
						int sz=b.position();
						b.position(0);
						ret=new RAWTachoFile();
	       			   ret.data=new byte[sz];
	       			   for (int i=0;i!=sz;i++) ret.data[i]=b.get();
						
					   digest=new byte[lhash];
					   ESMProber.readbuf(fs,digest);
					   ret.hash=digest;
					} else {
						ESMProber.Skip_Predkosc(fs,lhash);
					}
					
				break;
				case 5:
					if (efNumber==5) { 
						b.clear();
						
						 // Type 5 is 136 fixed bytes, then a one-byte count with count×167 bytes.
						 for (int j = 0; j<136; j++)
							 b.put((byte) fs.read());
							   
						int left=(fs.read()&255);
						b.put((byte) left);
						for (int j=0;j!=left*167; j++)
							b.put((byte) fs.read());
						
						int sz=b.position();
						b.position(0);
						ret=new RAWTachoFile();
	       			   ret.data=new byte[sz];
	       			   for (int i=0;i!=sz;i++) ret.data[i]=b.get();
	       			   digest=new byte[lhash];
	       			   ESMProber.readbuf(fs,digest);
	       			   ret.hash=digest;
					} else {
						 ESMProber.skip(fs,136);
						   int	left=(fs.read()&255);
						   ESMProber.skip(fs,left*167);
						   ESMProber.skip(fs,lhash);
					}
					
					break;
				default:
					throw new Exception(Messages.get(Msg.error_file_corrupted));
				}	
			
				// The scan stops at the first match and leaves the rest of the stream unread.
				if (ret!=null) break;
			}
		} finally {
		fs.close();
		}
		return ret;
	}	
		
		public static String GetVerifyInfo(File file,AssetSource as,  String key,CipherDesc cipherDesc, int ver) {
			// Any version other than 1 gives an empty report.
			if (ver==1) {
				ESMTachoVerfier verfier=new ESMTachoVerfier();
				try {
					
					verfier.Init(file,as, key,cipherDesc,ver==1?ESMCertificateProfile.OLD:ESMCertificateProfile.VER1);
					String ret="";
					
					ret+=HtmlStrings.c1+Messages.get(Msg.certyficates_tacho)+": "+HtmlStrings.ce+HtmlStrings.cok+Messages.get(Msg.authentic)+HtmlStrings.e; 

					ret+=Messages.get(Msg.certyficateCA)+": "+verfier.CA_Certificate_Desc+HtmlStrings.br;
					ret+=Messages.get(Msg.certyficate_device)+": "+verfier.Certificate_Desc+HtmlStrings.br;
					ret+="<u>"+Messages.get(Msg.veryfication_digests)+"</u><BR/>";
					// The first 2×WrappedCertificateSizeGen1 bytes of record 1 are the key blocks
					// read in Init, and they are left out of the digest check.
					ret+=verfier.GetVerifyInformation(file, 1,ESMStructures.WrappedCertificateSizeGen1*2);
					ret+=verfier.GetVerifyInformation(file, 3,0);
					ret+=verfier.GetVerifyInformation(file, 4,0);
					ret+=verfier.GetVerifyInformation(file, 5,0);
					// Type 2 records are checked last, each one by its index.
					ret+=verfier.GetVerifyInformationActivity(file, 2);
					return ret;
				}
				catch (Exception e) {
					return HtmlStrings.cerr+e.getMessage()+HtmlStrings.e;
				}
			} else return "";
		}
		
		private String GetVerifyInformation(File file,int efnr,int ignoreleft) {
			String ret=HtmlStrings.c1+ESMStructures.GetTachoFileName(efnr)+": "+HtmlStrings.ce;
			try {
				// Index 0 means types 1, 3, 4 and 5 are checked at their first occurrence.
				CheckOneFile(file, efnr, ignoreleft,0);
				
				ret+=HtmlStrings.cok+Messages.get(Msg.marker_digets_ok)+HtmlStrings.e;
			}
			catch (Exception e) {
				ret+=HtmlStrings.cerr+e.getMessage()+HtmlStrings.e;
			}
			return ret;
		}
		
		/**
		 * Checks type 2 records by index, starting at 0, and reports how many digests passed and
		 * how many failed.
		 */
		private String GetVerifyInformationActivity(File file,int efnr) {
			String ret=HtmlStrings.c1+ESMStructures.GetTachoFileName(efnr)+": "+HtmlStrings.ce;
			int k=0;
			int okcount=0;
			int counter=0;
			int fails=0;
			try {
				// check records one by one until no further record is found
				do {
					
					try {
						// An IOException ends the loop, meaning no record at this index or an
						// encrypted digest. An ESMVerifierException is a failed digest, and the
						// loop goes on. Example: three records with the second bad give ok x 2 and
						// bad x 1, with the fourth call ending the loop.
						CheckOneFile(file, efnr,0,counter);
						okcount++;
					
					} catch (IOException e) {
						k=1;
						} 
					catch (ESMVerifierException e) {
						fails++;
					}
					counter++;
				}
				while (k==0);
				
				ret+=HtmlStrings.cok+Messages.get(Msg.marker_digets_ok)+" x "+okcount+HtmlStrings.ce;
				if (fails>0)
					ret+=HtmlStrings.cerr+", "+Messages.get(Msg.marker_digets_bad)+" x "+fails+HtmlStrings.ce;
				ret+=HtmlStrings.br;
				
			}
			catch (Exception e) {
				e.printStackTrace();
				ret+=HtmlStrings.cerr+e.getMessage()+HtmlStrings.e;
			}
			return ret;
		}
		
		public void CheckOneFile(File file,int efnr,int ignoreleft,int counter) throws Exception {
			byte [] data=null;
			byte [] hash=null;
			RAWTachoFile ret=GetTRPTDataFromFile(file, efnr,counter);
			
			// Null means no record of this type or index, and as an IOException it ends the
			// activity loop.
			if (ret==null) throw new IOException(Messages.get(Msg.nodata));
			hash=ret.hash;
			// 139 bytes is the digest length for encrypted files, and such digests are refused
			// rather than checked.
			if (hash.length==139) {
				throw new IOException(Messages.get(Msg.digest_crypted));
			}
			
			data=ret.data;
			
			// The data from ignoreleft to the end is checked against the whole hash.
			super.CheckOneFile(data,ignoreleft, data.length-ignoreleft,hash,0,hash.length);
			
		}
		
		@Override
		public void Init(File file,AssetSource as, String key,CipherDesc cipherDesc, ESMCertificateProfile pfl) throws Exception {
			super.Init(file,as, key,cipherDesc,pfl);
			byte [] CryptKeyForDecryptFiles;
			byte [] CryptKeyForDecryptByKIF;
			// Record 1's body starts with two WrappedCertificateSizeGen1-byte blocks: the first
			// becomes the file key and the second the KIF key. With no type 1 record, ret is null
			// and the copy throws, which GetVerifyInfo reports as an error line.
			RAWTachoFile ret=GetTRPTDataFromFile(file, 1,0);
			CryptKeyForDecryptFiles=new byte[ESMStructures.WrappedCertificateSizeGen1];
			CryptKeyForDecryptByKIF=new  byte[ESMStructures.WrappedCertificateSizeGen1];
			for (int i=0;i!=ESMStructures.WrappedCertificateSizeGen1;i++) {
					CryptKeyForDecryptFiles[i]=ret.data[i];
					CryptKeyForDecryptByKIF[i]=ret.data[i+ESMStructures.WrappedCertificateSizeGen1];
			}
			super.Init(as,CryptKeyForDecryptByKIF,CryptKeyForDecryptFiles,pfl);
		}
		
}
