/*
 * Parses a tachograph driver card download into public fields and record lists. Interpret walks a
 * sequence of blocks, each headed by a 2-byte file identifier, a 1-byte data-type tag and a 2-byte
 * length, all big-endian, and dispatches on the identifier/tag pair; unmatched blocks are skipped
 * by their length. Identification, control, licence and download blocks are read field by field
 * from the stream. Places, vehicles, driver activity and company activity blocks are read whole
 * into a buffer and walked as ring buffers from the oldest record to the newest, with checkRecord
 * bounding each step.
 */
package pl.dalnotec.app.esm;

import static pl.dalnotec.app.esm.ESMStructures.ACI_Gotowosc;
import static pl.dalnotec.app.esm.ESMStructures.ACI_Jazda;
import static pl.dalnotec.app.esm.ESMStructures.ACI_Praca;
import static pl.dalnotec.app.esm.ESMStructures.ACI_Przerwa;
import static pl.dalnotec.app.esm.ESMStructures.ACI_XX;
import static pl.dalnotec.app.esm.ESMStructures.EF_Application_Identification;
import static pl.dalnotec.app.esm.ESMStructures.EF_Card_Download;
import static pl.dalnotec.app.esm.ESMStructures.EF_Company_Activity_Data;
import static pl.dalnotec.app.esm.ESMStructures.EF_Control_Activity_Data;
import static pl.dalnotec.app.esm.ESMStructures.EF_Driver_Activity_Data;
import static pl.dalnotec.app.esm.ESMStructures.EF_Driving_License_Info;
import static pl.dalnotec.app.esm.ESMStructures.EF_Identification;
import static pl.dalnotec.app.esm.ESMStructures.EF_Places;
import static pl.dalnotec.app.esm.ESMStructures.EF_Specific_Conditions;
import static pl.dalnotec.app.esm.ESMStructures.EF_Vehicles_Used;
import static pl.dalnotec.app.esm.ESMStructures.FIDTYPE_DATA_GEN1;
import static pl.dalnotec.app.esm.ESMStructures.FIDTYPE_DATA_GEN2;
import static pl.dalnotec.app.esm.ESMStructures.GetDummy;
import static pl.dalnotec.app.esm.ESMStructures.GetOdometer;
import static pl.dalnotec.app.esm.ESMStructures.GetString;
import static pl.dalnotec.app.esm.ESMStructures.GetTimeReal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import pl.dalnotec.app.esm.ESMStructures.ActivityChangeInfo;
import pl.dalnotec.app.esm.ESMStructures.BCD_short;
import pl.dalnotec.app.esm.ESMStructures.CardActivityDailyRecord;
import pl.dalnotec.app.esm.ESMStructures.CardPlaceRecord;
import pl.dalnotec.app.esm.ESMStructures.CardVehicleRecord;
import pl.dalnotec.app.esm.ESMStructures.CompanyActivityRecord;
import pl.dalnotec.app.esm.ESMStructures.ConvertedOutTab;
import pl.dalnotec.app.esm.ESMStructures.TimeReal;
import pl.dalnotec.app.esm.ESMStructures.VehicleRegistrationIdentification;
import pl.dalnotec.app.esm.ESMStructures.VehicleRegistrationNumber;
import pl.dalnotec.app.esm.ESMStructures.VuSpecificConditionData;

/**
 * Results are public fields that keep their empty strings or zero times when the matching block is
 * absent from the input.
 */
public class ESMCardInterpreter {
	
	/**
	 * Filled from the identification block, together with the holder names, issuing authority,
	 * issue and expiry dates and preferred language.
	 */
	public String CardNumber = "";
	public String HolderSurname = "";
	public String HolderFirstNames = "";
	
	public TimeReal LastDownloadCard = new TimeReal(0);
	
	public String OrganWydajacyKarte = "";
	public TimeReal DataWydaniaKarty = new TimeReal(0);
	public TimeReal DataWaznosciKarty = new TimeReal(0);
	public String preferedLanguage = "";
	
	/**
	 * Set by the control activity block: control time, controlled vehicle registration and the
	 * period the control covered.
	 */
	public TimeReal DataKontroli = new TimeReal(0);
	public TimeReal DataKontroli_oddnia = new TimeReal(0);
	public TimeReal DataKontroli_dodnia = new TimeReal(0);
	public String Nrrejpojazdukontrolowanego = "";
	
	public String PrawojazdyNr = "";
	public String PrawojazdyOrganWydajacy = "";
	
	/**
	 * First byte of an application identification block; if both generation blocks appear, the
	 * later one in the stream wins.
	 */
	public int CardTypeID = 0;
	
	public boolean cardHasDataGeneration1 = false;
	public boolean cardHasDataGeneration2 = false;
	
	/**
	 * Each list stays null until its block is read, and a repeated block replaces the list with a
	 * new one.
	 */
	public List<CardActivityDailyRecord> cardActivityDailyRecords = null;
	public List<CompanyActivityRecord> companyActivityRecords = null;
	public List<CardVehicleRecord> cardVehicleRecords = null;
	public List<CardPlaceRecord> cardPlaceRecords = null;
	
	
	/**
	 * Valid entries from the specific conditions block; convertedOutTab pairs a type 1 entry with
	 * the next type 2 entry as whole-minute begin and end times.
	 */
	public List<VuSpecificConditionData> SpecificConditionData = null;
	public List<ConvertedOutTab> convertedOutTab = null;
	
	public ESMCardInterpreter()
	{
	}
	
	/**
	 * Fills buf with buf.length single-byte reads, so a block is consumed exactly by its declared
	 * size.
	 */
	private void readbuf(InputStream input, byte[] buf) throws IOException
	{
		for (int i = 0; i != buf.length; i++)
			input.read(buf, i, 1);
	}
	
	/**
	 * Consumes count bytes into a throwaway buffer; a count of zero reads nothing.
	 */
	private void skip(InputStream input, int count) throws IOException
	{
		byte[] buf = new byte[count];
		readbuf(input, buf);
	}
	
	/**
	 * Rejects a record that starts before the buffer or runs past length, and caps the loop
	 * counter at length so a ring walk whose stop offset is never hit still ends; e.g. length 1121
	 * with size 10 allows offsets 0 to 1111.
	 */
	private static void checkRecord(int offset, int size, int length, int count) throws IOException
	{
		if (offset < 0 || size > length - offset || count > length)
			throw new IOException("Malformed record at offset " + offset);
	}
	
	/**
	 * Opens the file through ESMProber and closes the stream in finally even when parsing throws.
	 */
	public void Interpret(File card, String cryptExtension, Cipher cipher) throws IOException
	{
		InputStream input = ESMProber.GetInputStream(card, cryptExtension, cipher);
		try {
			Interpret(input, ESMProber.IsCryptedFile(card, cryptExtension));
		} finally {
			input.close();
		}
	}
	public void Interpret(InputStream input, boolean encrypted) throws IOException
	{
		while(true)
		{
			// End of stream before a block header is the normal exit of the loop.
			int b = input.read();
			if (b==-1) break;
			// Identifier and length are big-endian: bytes 0x05 0x02 give FID 0x0502.
			int FID = (b & 255) << 8;
			FID += (input.read() & 255);
			byte SFI = (byte)(input.read() & 255);
			int length = (input.read() & 255) << 8;
			length += (input.read() & 255);
			
			EsmLog.d("FID " + Integer.toHexString(FID) + "/" + SFI + ", size=" + length);
			
			// A zero-length block has no payload, so the next header follows at once.
			if(length == 0)
				continue;
			if(length < 0)
				break;
			
			// Only the card type byte is kept; length is decremented for it before the rest of the
			// block is skipped.
			if(FID == EF_Application_Identification && SFI == FIDTYPE_DATA_GEN1)
			{
				cardHasDataGeneration1 = true;
				CardTypeID = input.read();
				length--;
				skip(input, length);
				continue;
			}
			
			if(FID == EF_Application_Identification && SFI == FIDTYPE_DATA_GEN2)
			{
				cardHasDataGeneration2 = true;
				CardTypeID = input.read();
				length--;
				skip(input, length);
				continue;
			}
			
			// Reads exactly 56 entries whatever the block length says; only entries with a valid
			// time are kept.
			if(FID == EF_Specific_Conditions && SFI == FIDTYPE_DATA_GEN1)
			{
				SpecificConditionData = new ArrayList<VuSpecificConditionData>();
				convertedOutTab=new ArrayList<ConvertedOutTab>();
				ConvertedOutTab pom=new ConvertedOutTab();
				for(int i =0; i!=56; i++)
				{
					VuSpecificConditionData temp = new VuSpecificConditionData();
					temp.EntryTime = GetTimeReal(input);
					temp.specificConditionType=(byte)input.read();
					if (temp.EntryTime.isValid) {
						SpecificConditionData.add(temp);
						// A type 1 entry sets Begin, overwriting any earlier unmatched Begin; a
						// type 2 entry sets End, stores the pair and starts a fresh one.
						if(temp.specificConditionType==1){pom.Begin=TimeReal.toNearestWholeMinute(temp.EntryTime.value).getTime();}
						if(temp.specificConditionType==2){
							pom.End=TimeReal.toNearestWholeMinute(temp.EntryTime.value).getTime();
							convertedOutTab.add(pom);
							pom=new ConvertedOutTab();} 
						
					}
					EsmLog.d(temp.toString() + "\n");
					
				}
				continue;
			}
							
			// Fields are read in card order; the validity begin and birth date are read only to
			// advance the stream.
			if(FID == EF_Identification && SFI == FIDTYPE_DATA_GEN1)
			{
				GetDummy(input, 1);
				CardNumber = GetString(input, 16, false);
				OrganWydajacyKarte = GetString(input, 36, true);
				DataWydaniaKarty = GetTimeReal(input);
				TimeReal cardvalidityBegin = GetTimeReal(input);
				DataWaznosciKarty = GetTimeReal(input);
				HolderSurname = GetString(input, 36, true);
				HolderFirstNames = GetString(input, 36, true);
				ESMStructures.GetDatef(input);//data urodzenia kierowcy
				preferedLanguage = GetString(input, 2, false);
				continue;
			}
			
			// The bytes and 16-character string skipped between the control time and the
			// registration are read only to keep the stream aligned.
			if(FID == EF_Control_Activity_Data && SFI == FIDTYPE_DATA_GEN1)
			{
				GetDummy(input, 1);
				DataKontroli = GetTimeReal(input);
				GetDummy(input, 1);
				GetDummy(input, 1);
				GetString(input, 16, false);
				GetDummy(input, 1);
				Nrrejpojazdukontrolowanego = GetString(input, 14, true);
				DataKontroli_oddnia = GetTimeReal(input);
				DataKontroli_dodnia = GetTimeReal(input);
				continue;
			}
			
			if(FID == EF_Driving_License_Info && SFI == FIDTYPE_DATA_GEN1)
			{
				PrawojazdyOrganWydajacy = GetString(input, 36, true);
				GetDummy(input, 1);
				PrawojazdyNr = GetString(input, 16, false);
				continue;
			}
			if(FID == EF_Card_Download && SFI == FIDTYPE_DATA_GEN1)
			{
				LastDownloadCard = GetTimeReal(input);
				continue;
			}
			// Layout is one pointer byte to the newest record, then 10-byte records from offset 1.
			if(FID == EF_Places && SFI == FIDTYPE_DATA_GEN1)
			{
				cardPlaceRecords=new ArrayList<CardPlaceRecord>();
				boolean finish=false;boolean start=false;
				// A block shorter than 10 bytes falls through the later checks to the generic skip
				// at the end of the loop.
				if(length>=10)	{  CardPlaceRecord zm=null;
					byte[] buf = new byte[length];
					readbuf(input, buf);
					int NoOfCardPlaceRecords=(byte)(buf[0] & 255);
					// Starts at the record after the newest, the oldest: with pointer 5 that is
					// 5*10+11 = 61, the offset of record 6.
					int i=NoOfCardPlaceRecords*10+11; 
					if(i>=length){i=i%length;i++;};
					int recordCount=0;
					do{//i co 10 byte
						// Each record is checked before any of its 10 bytes is read.
						checkRecord(i, 10, length, ++recordCount);
						zm=new CardPlaceRecord();	
						int temp = (buf[i] & 255) << 24;
						temp += (buf[i+1] & 255) << 16;
						temp += (buf[i+2] & 255) << 8;	
						temp += (buf[i+3] & 255);
						zm.entryTime=new TimeReal(temp);i=i+4;//4
						zm.entryTypeDailyWorkPeriod=(byte)(buf[i] & 255);i++;//5
						zm.dailyWorkPeriodCountry=(byte)(buf[i] & 255);i++;//6
						zm.dailyWorkPeriodRegion=(byte)(buf[i] & 255);i++;//7
						// The odometer occupies record bytes 7 to 9; i advances 2 here and 1
						// below.
						zm.vehicleOdometerValue=GetOdometer(buf, i);i=i+2;//9
						i++;//10
						// Past the end, wrap to offset 1: with length 1121, i = 1121 becomes 1121
						// % 1121 + 1 = 1.
						if(i>=length){i=i%length;i++;};
						if(zm.entryTime.isValid){this.cardPlaceRecords.add(zm);}
						// When i lands on the newest record's offset, start is set, that record is
						// read, and the next pass sets finish, so the newest record is read last.
						if(start){finish=true;};if(i==NoOfCardPlaceRecords*10+1){start=true;};
						}while( finish==false);
					continue;
				}
				//za krotki blok jest pomijany ponizej
			}
			// Layout is a 2-byte pointer to the newest record, then 31-byte records from offset 2.
			if(FID == EF_Vehicles_Used && SFI == FIDTYPE_DATA_GEN1)
			{ cardVehicleRecords=new ArrayList<CardVehicleRecord>();
			  boolean finish=false;boolean start=false;
				byte[] buf = new byte[length];
				readbuf(input, buf);
				checkRecord(0, 2, length, 0);
				int NoOfCardVehicleRecords=(short)((buf[0] & 255) << 8) + (buf[1] & 255);
				// 2 + 31*(pointer+1), the record after the newest; e.g. pointer 3 gives 126.
				int i=NoOfCardVehicleRecords*31+33; CardVehicleRecord zm = null; 
				// Wraps to offset 2, where the first record starts.
				if(i>=length){i=i%length;i++;i++;};
				int recordCount=0;
				do{//co 31
					checkRecord(i, 31, length, ++recordCount);
					zm=new CardVehicleRecord();
					zm.vehicleOdometerBegin=GetOdometer(buf, i);i=i+3;
					zm.vehicleOdometerEnd=GetOdometer(buf, i);i=i+3;
					int firstUse = (buf[i] & 255) << 24;i++;
					firstUse += (buf[i] & 255) << 16;i++;
					firstUse += (buf[i] & 255) << 8;i++;
					firstUse += (buf[i] & 255);i++;
					zm.vehicleFirstUse=new TimeReal(firstUse);
					int lastUse = (buf[i] & 255) << 24;i++;
					lastUse += (buf[i] & 255) << 16;i++;
					lastUse += (buf[i] & 255) << 8;i++;
					lastUse += (buf[i] & 255);i++;
					zm.vehicleLastUse=new TimeReal(lastUse);
					zm.vehicleRegistration=new VehicleRegistrationIdentification();
					zm.vehicleRegistration.VehicleRegistrationNumber=new VehicleRegistrationNumber();
					zm.vehicleRegistration.VehicleRegistrationNation=(byte)(buf[i] & 255);
					i++;
					zm.vehicleRegistration.VehicleRegistrationNumber.CodePage=(byte)(buf[i] & 255);
					i++;
					zm.vehicleRegistration.VehicleRegistrationNumber.VehicleRegNumber=GetString(buf, i, 13, false).trim(); 
					i=i+13;
					
					// The final two bytes are the data block counter, stored as a BCD value.
					int NoOfVuDataBlocks = (buf[i] & 255) << 8;
					NoOfVuDataBlocks += (buf[i+1] & 255);
					zm.vuDataBlockCounter=new BCD_short((short)NoOfVuDataBlocks);
					i=i+2;//31
					if(i>=length){i=i%length;i++;i++;};
					// Records with an invalid first-use time are dropped.
					if(zm.vehicleFirstUse.isValid){cardVehicleRecords.add(zm);}//jesli 0000000000000000000000000 to nieistotny rekord
					// Ends one record after the read position reaches the newest record's offset 2
					// + 31*pointer.
					if(start){finish=true;};if(i==NoOfCardVehicleRecords*31+2){start=true;};
				}while(finish==false);
				continue;
			}
			// Layout is a 2-byte offset of the oldest record, a 2-byte offset of the newest, then
			// a ring of variable-length records from byte 4.
			if(FID == EF_Driver_Activity_Data && SFI == FIDTYPE_DATA_GEN1)
			{ cardActivityDailyRecords=new ArrayList<CardActivityDailyRecord>();
			  int zmN=0; int PoprzGodz=0; boolean finish=false;boolean start=false;
				byte[] buf = new byte[length];
				readbuf(input, buf);
				checkRecord(0, 4, length, 0);
				int pierwszyRekord=(short)((buf[0] & 255) << 8) + (buf[1] & 255);//przesuniecie pierwszego rekordu
				int NoOfCardActivityDailyRecords=(short)((buf[2] & 255) << 8) + (buf[3] & 255);
				// Offsets count from byte 4, so the oldest record begins at 4 plus its offset.
				int i=4+pierwszyRekord;
				checkRecord(i, 1, length, 0);
				CardActivityDailyRecord zm=null;
				int recordCount=0;
				do{
						checkRecord(i, 1, length, ++recordCount);
						zm=new CardActivityDailyRecord();
						// Every single byte read wraps from the end of the buffer back to byte 4,
						// since a record may straddle the end of the ring.
						if(i==length){i=4;};	zm.ActivityPreviousRecordLength=(short)((buf[i] & 255) << 8);i++;
						if(i==length){i=4;};	zm.ActivityPreviousRecordLength+=(short)(buf[i] & 255);i++;
						if(i==length){i=4;};	zm.ActivityRecordLength=(short)((buf[i] & 255) << 8);i++;
						if(i==length){i=4;};	zm.ActivityRecordLength+=(short)(buf[i] & 255);i++;
						if(i==length){i=4;};	int Actime=(buf[i] & 255) << 24;i++;
						if(i==length){i=4;};	Actime+=(buf[i] & 255) << 16;i++;
						if(i==length){i=4;};	Actime+=(buf[i] & 255) << 8;i++;
						if(i==length){i=4;};	Actime+=(buf[i] & 255);i++;
				        zm.ActivityRecordDate= new TimeReal(Actime);
				        if(i==length){i=4;};	short Counter=(short)((buf[i] & 255) << 8);i++;
				        if(i==length){i=4;};	Counter+=(short)(buf[i] & 255);i++;
				        zm.ActivityDailyPresenceCounter=new BCD_short(Counter);
				        if(i==length){i=4;};	zm.ActivityDayDistance = (short)((buf[i] & 255) << 8);i++;
				        if(i==length){i=4;};	zm.ActivityDayDistance += (short)(buf[i] & 255);i++;
				        // A record length below 1 marks an empty record and ends this block's
				        // walk.
				        if(zm.ActivityRecordLength<1){break;};//pusty rekord konczy odczyt bloku
				        // After the 12-byte header the record holds 2-byte change entries: length
				        // 16 gives 2 changes; a length below 12 gives a negative count and is
				        // rejected.
				        int ActivityChangeInfo=(zm.ActivityRecordLength-12);
				         ActivityChangeInfo=ActivityChangeInfo/2;
				         if(ActivityChangeInfo<0){throw new IOException("Malformed record at offset " + i);}
				                zm.ActivityChangeInfo=new ActivityChangeInfo[ActivityChangeInfo];
				              for(int i3 = 0; i3 != zm.ActivityChangeInfo.length; i3++) 
				              {
				            	  if(i==length){i=4;}; byte eb1=buf[i];i++;
				            	  if(i==length){i=4;}; byte eb2=buf[i];i++;
				            	  
				            	  zm.ActivityChangeInfo[i3]=new ActivityChangeInfo(eb1,  eb2); 
				            	  // zmN is the status in force since PoprzGodz; the gap to this
				            	  // change is credited to that status. E.g. drive at 0 then rest
				            	  // at 120 adds 120 to Stat_Drive.
				            	  int Godz=zm.ActivityChangeInfo[i3].godzina;
				            	  if(zmN==ACI_Jazda){ zm.Stat_Drive=Godz-PoprzGodz+zm.Stat_Drive;};if(zmN==ACI_Praca){ zm.Stat_Work=Godz-PoprzGodz+zm.Stat_Work;};
				            	  if(zmN==ACI_Gotowosc){ zm.Stat_Ready=Godz-PoprzGodz+zm.Stat_Ready;};if(zmN==ACI_Przerwa){ zm.Stat_Sleep=Godz-PoprzGodz+zm.Stat_Sleep;};
				            	  // A change with none of the four flags set counts as status
				            	  // ACI_XX from here on.
				            	  if(zmN==ACI_XX){ zm.Stat_XX=Godz-PoprzGodz+zm.Stat_XX;};zmN=zm.ActivityChangeInfo[i3].StanKierowcy;if(zm.ActivityChangeInfo[i3].karta==false&&zm.ActivityChangeInfo[i3].kierowca_wprowadzony_recznie==false&&zm.ActivityChangeInfo[i3].wspolkierowca==false&&zm.ActivityChangeInfo[i3].zaloga==false){zmN=ACI_XX;};
				            	  PoprzGodz=Godz;
				            	  }
				              // The last status runs to 1440, the end of the day in minutes: a
				              // rest from 120 adds 1320; both trackers then reset for the next
				              // record.
				              if(zmN==ACI_Jazda){ zm.Stat_Drive=1440-PoprzGodz+zm.Stat_Drive;};if(zmN==ACI_Praca){ zm.Stat_Work=1440-PoprzGodz+zm.Stat_Work;};
			            	  if(zmN==ACI_Gotowosc){ zm.Stat_Ready=1440-PoprzGodz+zm.Stat_Ready;};if(zmN==ACI_Przerwa){ zm.Stat_Sleep=1440-PoprzGodz+zm.Stat_Sleep;};
			            	  if(zmN==ACI_XX){ zm.Stat_XX=1440-PoprzGodz+zm.Stat_XX;};zmN=0;PoprzGodz=0;
				         cardActivityDailyRecords.add(zm);
				         if(start==true){finish=true;}
				         // When the position reaches the newest record at 4 plus its offset, one
				         // more record is read and the walk ends.
				         if(i==(4+NoOfCardActivityDailyRecords)){start=true;}
                       }while(finish==false);
				
				continue;
			}			
			// Layout is a 2-byte pointer to the newest record, then 46-byte records from offset 2.
			if(FID == EF_Company_Activity_Data && SFI == FIDTYPE_DATA_GEN1)
			{ companyActivityRecords=new ArrayList<CompanyActivityRecord>();
			  boolean finish=false;boolean start=false;
				byte[] buf = new byte[length];
				readbuf(input, buf);
				checkRecord(0, 2, length, 0);
				int NoOfCompanyActivityRecords=(short)((buf[0] & 255) << 8) + (buf[1] & 255);
				// 2 + 46*(pointer+1), the record after the newest, read first as the oldest.
				int i=NoOfCompanyActivityRecords*46+48;
				if(i>=length){i=i%length;i++;i++;};
				CompanyActivityRecord zm=null;
				int recordCount=0;
				do{//co 46
					checkRecord(i, 46, length, ++recordCount);
					zm=new CompanyActivityRecord();
					zm.ActivityType=(byte)(buf[i] & 255);i++;
					int Actime=(buf[i] & 255) << 24;i++;
	    			Actime+=(buf[i] & 255) << 16;i++;
	    			Actime+=(buf[i] & 255) << 8;i++;
	    			Actime+=(buf[i] & 255);i++;
	    			zm.ActivityTime= new TimeReal(Actime);
	    			zm.cardType=(byte)(buf[i] & 255);i++;
	    			zm.cardIssuingMemberState=(byte)(buf[i] & 255);i++;
	    			zm.cardNumber=GetString(buf, i, 16, false);i=i+16;
	    			zm.vehicleRegistrationNation=(byte)(buf[i] & 255);i++;
	    			zm.vehicleRegistrationNumber=GetString(buf, i, 14, true);i=i+14;
	    			int Actimeb = (buf[i] & 255) << 24;i++;
					Actimeb += (buf[i] & 255) << 16;i++;
					Actimeb += (buf[i] & 255) << 8;i++;
					Actimeb += (buf[i] & 255);i++;
					zm.downloadPeriodBegin=(new TimeReal(Actimeb));	
					Actimeb = (buf[i] & 255) << 24;i++;
					Actimeb += (buf[i] & 255) << 16;i++;
					Actimeb += (buf[i] & 255) << 8;i++;
					Actimeb += (buf[i] & 255);i++;
					zm.downloadPeriodEnd=(new TimeReal(Actimeb));
					// The card number is kept only when the card type is 1.
					if(zm.cardType!=1){zm.cardNumber="";}//Tylko dla karty kierowcy
	    			// Wraps to offset 2, the first record, as in the vehicle block.
	    			if(i>=length){i=i%length;i++;i++;};  
	    			if(zm.ActivityTime.isValid){companyActivityRecords.add(zm);}
	    			if(start){finish=true;};if(i==NoOfCompanyActivityRecords*46+2){start=true;};
				}while(finish==false);
				  continue;
			}
			// Any other identifier/tag pair, including generation 2 data, is skipped by its
			// declared length.
			skip(input, length); //INNE
		}
		input.close();
	}
}
