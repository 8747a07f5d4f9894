/*
 * Holds the fixed values, value types and readers used to decode tachograph card and vehicle-unit
 * data. Integer constants name card file identifiers, card types and activity codes. Nested
 * classes either turn raw bytes into values (OdometerShort, TimeReal, ActivityChangeInfo) or are
 * plain record holders that other code fills field by field. The static Get* helpers read
 * big-endian fields from a byte array at a given offset or straight from an InputStream. The
 * stream readers consume a fixed number of bytes each, so they must be called in the exact field
 * order of the record being parsed. Labels come from Messages lookups.
 */
package pl.dalnotec.app.esm;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ESMStructures {
	/**
	 * Public, static and not final, so any caller can change these sizes for all users of the
	 * class.
	 */
	public static int WrappedCertificateSizeGen1 = 194;
	public static int WrappedCertificateSizeGen2 = 204;

	/**
	 * File-identifier kinds, one data and one hash kind for each generation.
	 */
	public final static int FIDTYPE_DATA_GEN1 = 0;
	public final static int FIDTYPE_HASH_GEN1 = 1;
	public final static int FIDTYPE_DATA_GEN2 = 2;
	public final static int FIDTYPE_HASH_GEN2 = 3;
	
	/**
	 * Card-type codes; getShortCardTypeName maps 0 to 4 to a label and any other value to the
	 * unknown label.
	 */
	public final static int CARD_TYPE_NOCARD     = 0;
	public final static int CARD_TYPE_DRIVER     = 1;
	public final static int CARD_TYPE_WORKSHOP   = 2;
	public final static int CARD_TYPE_CONTROLLER = 3;
	public final static int CARD_TYPE_COMPANY    = 4;
	
	/**
	 * File identifiers that GetEFFileName translates into labels; each *_SFID byte sits next to
	 * the identifier it belongs to.
	 */
	public final static int MF = 0x3f00;                            // Master File
	public final static int DF_Tachograph = 0x0500;
	public final static int EF_ICC = 0x0002;                        // Integrated Circuit Card
	public final static int EF_IC = 0x0005;
	public final static int EF_Application_Identification = 0x0501;
	public final static int EF_Card_Certificate = 0xC100;
	public final static byte EF_Card_Certificate_SFID = 2 ;  
	public final static int EF_CA_Certificate = 0xC108;
	public final static byte EF_CA_Certificate_SFID = 4 ;
	public final static int EF_Link_Certificate = 0xC109;       
	public final static byte EF_Link_Certificate_SFID = 5 ;     
	public static final int EF_Application_Identification_Gen2_Ver2 = 0x0525;
	public static final int EF_Driving_License_Info = 0x0521;
	public final static int EF_Events_Data = 0x0502;
	public final static int EF_Faults_Data = 0x0503;
	public final static int EF_Driver_Activity_Data = 0x0504;
	public final static int EF_Vehicles_Used = 0x0505;
	public final static int EF_Places = 0x0506;
	public final static int EF_Current_Usage = 0x0507;
	public final static int EF_Control_Activity_Data = 0x0508;
	public final static int EF_Specific_Conditions = 0x0522;
	public static final int EF_CardSignCertificate = 0xC101;
	public static final byte EF_CardSignCertificate_SFID = 3;
	
	public final static int EF_Card_Download = 0x050E;
	public final static int EF_Company_Activity_Data = 0x050D;
	public final static int EF_Places_Authentication = 0x0526;  
	public final static int EF_GNSS_Places_Authentication = 0x0527;  
	public final static int EF_GNSS_Places = 0x0524;  
	public final static int EF_Border_Crossing = 0x0528;  
	public final static int EF_Load_Unload_Operations = 0x0529;  
	public final static int EF_Load_Type_Entries = 0x0530;  
	public final static int EF_Identification = 0x0520;
	public final static int EF_Vu_Configuration = 0x0540;
	public static final int EF_VehicleUnits_Used = 0x0523;

	/**
	 * Values stored in ActivityChangeInfo.StanKierowcy: 0 to 3 come straight from the two activity
	 * bits, and ACI_XX is only assigned by that constructor's override case.
	 */
	public final static int   ACI_Przerwa=0x00;
	public final static int   ACI_Gotowosc=0x01;
	public final static int   ACI_Praca=0x02;
	public final static int   ACI_Jazda=0x03;
	public final static int   ACI_XX=0x04;
	
	/**
	 * Unsigned 24-bit big-endian odometer built from three bytes.
	 */
	public static class OdometerShort {
		public int value;

		/**
		 * Each byte is masked before shifting so a negative byte adds 0..255 rather than a
		 * sign-extended value; 0x01, 0x86, 0xA0 gives 65536 + 34304 + 160 = 100000.
		 */
		public OdometerShort(byte odometer1, byte odometer2, byte odometer3) {
			
			value = ((odometer1 & 0xFF)<<16) + ((odometer2 & 0xFF)<<8) + (odometer3 & 0xFF);
			
		}
		
		/**
		 * The all-ones 24-bit pattern counts as no value; every other value, 0 included, counts as
		 * valid.
		 */
		public boolean isValid(){
			if(value==0xFFFFFF) return false;
			else return true;
		}
		
		@Override
		public String toString(){
			return Integer.toString(value);
		}
		
	}

	/**
	 * Time stored as seconds since 1970-01-01 00:00 UTC, together with a flag saying whether the
	 * raw count held a usable time.
	 */
	public static class TimeReal {
		public static final String NO_VALID_DATA = Messages.get(Msg.datetime_novalid);
		public Date value=null;
		public boolean isValid=false;

		/**
		 * The calendar is cleared and set to the epoch in UTC so the result does not depend on the
		 * device time zone. Only positive counts are valid: 0 and negative ints, such as the four
		 * bytes FF FF FF FF read as -1, still give a Date but set isValid to false.
		 */
		public TimeReal(int timeVal) {
			Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			c.clear();
			c.set(1970, 0, 1, 0, 0, 0);
			c.add(Calendar.SECOND, timeVal);
			isValid= timeVal > 0;
			value = c.getTime();
		}

		/**
		 * Rounds in the default time zone: 10:45:20 passes the minute >= 30 test, moves to
		 * 11:45:20 and is then cut to 11:00:00, while 10:29:59 becomes 10:00:00.
		 */
		public static Date toNearestWholeHour(Date d) {
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(d);
			if (calendar.get(Calendar.MINUTE) >= 30){
				calendar.add(Calendar.HOUR, 1);
			}
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			return calendar.getTime();
		}
		
		/**
		 * Same rounding one unit lower: 12:30 past the minute rounds up to the next minute, 29
		 * seconds rounds down.
		 */
		public static Date toNearestWholeMinute(Date d) {
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(d);
			if (calendar.get(Calendar.SECOND) >= 30){
				calendar.add(Calendar.MINUTE, 1);
			}
			calendar.set(Calendar.SECOND, 0);
			return calendar.getTime();
		}
		
		/**
		 * Expects another TimeReal and compares only the Date, so isValid plays no part.
		 */
		@Override
		public boolean equals(Object object){
			return value.equals(((TimeReal)object).value);
		}
		
		/**
		 * Formats numeric day.month.year in UTC, giving an empty string for an invalid time so CSV
		 * cells stay blank.
		 */
		public String toCSVDateString() {
			if(!isValid)
				return "";
			else{
				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
				sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				return sdf.format(value.getTime());			
			}			
		}
			
		/**
		 * The caller picks between a blank and the localized no-data text for invalid times; valid
		 * times are formatted in UTC with the locale's short month name.
		 */
		public String toDateString(boolean returnBlankIfInvalid) {
			if(!isValid){
				if(returnBlankIfInvalid)
					return "";
				else{
					return TimeReal.NO_VALID_DATA;
				}
			}else{
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
				sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				return sdf.format(value.getTime());			
			}
		}

		/**
		 * Defaults to UTC, so the result matches the stored count rather than local time.
		 */
		public String toLongString() {
			return toLongString(true);
		}
		
		@Override
		public String toString(){
			if(!isValid)
				return NO_VALID_DATA;
			else{
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
				sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				return sdf.format(value.getTime());			
			}
		}
		
		/**
		 * With timeZoneUTC false the formatter keeps the default time zone, so the same value can
		 * print with a different hour.
		 */
		public String toLongString(boolean timeZoneUTC) {
			if(!isValid)
				return NO_VALID_DATA;
			else{
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
				if(timeZoneUTC) sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				return sdf.format(value.getTime());			
			}
		}
	}

	/**
	 * Maps download file numbers 1 to 6 to localized names; any other number gives the
	 * unknown-file label.
	 */
	public static String GetTachoFileName(int fileNumber) {
		switch(fileNumber)
		{
		case 1:
			return Messages.get(Msg.tachofilename_general);
		case 2:
			return Messages.get(Msg.tachofilename_activity);
		case 3:
			return Messages.get(Msg.tachofilename_eventfaults);
		case 4:
			return Messages.get(Msg.tachofilename_speeddetails);
		case 5:
			return Messages.get(Msg.tachofilename_techdetails);
		case 6:
			return Messages.get(Msg.tachofilename_drivercard);
		default:
			return Messages.get(Msg.filename_unknown);
		}
	}
	
	public static String GetEFFileName(int fileid){
		return GetEFFileName(fileid, 0);
	}
	
	/**
	 * Identifiers without a case here, such as EF_Link_Certificate, EF_CardSignCertificate or
	 * EF_Vu_Configuration, fall through to the unknown label. A positive generation is appended,
	 * so EF_Places with generation 2 yields the places label followed by " GEN 2", while 0 appends
	 * nothing.
	 */
	public static String GetEFFileName(int fileid, int fileGeneration) {
		String n="";				
		switch (fileid) {
		case EF_ICC:
			n=Messages.get(Msg.cardfilename_idcard);
			break;		
		case EF_IC:
			n=Messages.get(Msg.cardfilename_idchip);
			break;
		case EF_Card_Certificate:
			n=Messages.get(Msg.cardfilename_certcard);
			break;	
		case EF_CA_Certificate:
			n=Messages.get(Msg.cardfilename_certCA);
			break;	
		case EF_Application_Identification:
			n=Messages.get(Msg.cardfilename_cardparams);
			break;
		case EF_Events_Data:
			n=Messages.get(Msg.cardfilename_events);
			break;
		case EF_Faults_Data:
			n=Messages.get(Msg.cardfilename_faults);
			break;
		case EF_Driver_Activity_Data:
			n=Messages.get(Msg.cardfilename_activity_driver);
			break;
		case EF_Vehicles_Used:
			n=Messages.get(Msg.cardfilename_vehicles);
			break;
		case EF_Places:
			n=Messages.get(Msg.cardfilename_places);
			break;				
		case EF_Current_Usage:
			n=Messages.get(Msg.cardfilename_current);
			break;
		case EF_Control_Activity_Data:
			n=Messages.get(Msg.cardfilename_controlls);
			break;
		case EF_Driving_License_Info:
			n=Messages.get(Msg.cardfilename_drivelic);
			break;
		case EF_Identification:
			n=Messages.get(Msg.cardfilename_ident);
			break;
		case EF_Company_Activity_Data:
			n=Messages.get(Msg.cardfilename_activity_company);
			break;
		case EF_Card_Download:
			n=Messages.get(Msg.cardfilename_lastdownload);
			break;
		case EF_Specific_Conditions:
			n=Messages.get(Msg.cardfilename_specyfic);
			break;
		case EF_VehicleUnits_Used:
			n=Messages.get(Msg.cardfilename_vehiclesunits);
			break;
		case EF_GNSS_Places:
			n=Messages.get(Msg.cardfilename_gnss_places);
			break;
		case EF_Application_Identification_Gen2_Ver2:
			n=Messages.get(Msg.cardfilename_application_identification_ver2);
			break;
		case EF_Places_Authentication:
			n=Messages.get(Msg.cardfilename_places_authentication);
			break;
		case EF_GNSS_Places_Authentication:
			n=Messages.get(Msg.cardfilename_gnss_places_authentication);
			break;
		case ESMStructures.EF_Border_Crossing:
			n=Messages.get(Msg.cardfilename_border_crossing);
			break;
		case ESMStructures.EF_Load_Unload_Operations:
			n=Messages.get(Msg.cardfilename_load_unload_operations);
			break;
		case ESMStructures.EF_Load_Type_Entries:
			n=Messages.get(Msg.cardfilename_load_type_entries);
			break;
		default:
			n=Messages.get(Msg.filename_unknown);
			break;
		}
		return n + (fileGeneration > 0 ? " GEN " + fileGeneration : "");
	}

	/**
	 * The byte is signed, so codes from 0x80 to 0xFF arrive negative and get "???" just like codes
	 * past the end of the table.
	 */
	public static String getEventString(byte eventNr) {
		String[] zdarzenia = Messages.eventFaultCodes();
		if (eventNr >= zdarzenia.length || eventNr < 0) {
			return "???";
		} else {
			return zdarzenia[eventNr];
		}
	}

	public static String getShortCardTypeName(int cardType) {
		switch (cardType) {
		case CARD_TYPE_NOCARD:
			return Messages.get(Msg.short_cardtype_name_nocard);
		case CARD_TYPE_DRIVER:
			return Messages.get(Msg.short_cardtype_name_driver);
		case CARD_TYPE_WORKSHOP:
			return Messages.get(Msg.short_cardtype_name_workshop);
		case CARD_TYPE_CONTROLLER:
			return Messages.get(Msg.short_cardtype_name_controller);
		case CARD_TYPE_COMPANY:
			return Messages.get(Msg.short_cardtype_name_company);
		default:
			return Messages.get(Msg.short_cardtype_name_unknown);
		}
	}
	

	/**
	 * Country entry resolved from the Messages.countries() table.
	 */
	public static class Country {
		public String Nazwa;
		public String Kod;
		public int nr;

		public Country(int nr, String kod, String nazwa) {
			this.nr = nr;
			Kod = kod;
			Nazwa = nazwa;
		}

		// Entries have the form "hexCode,code,name"
		public static Country get(int countryCode) {
			int code;
			String[] entries = Messages.countries();
			for (int i = 0; i != entries.length; i++) {
				String[] parts = entries[i].split(",");
				code = Integer.parseInt(parts[0], 16);
				if (code == (countryCode & 0xFF))
					return new Country(code, parts[1], parts[2]);
			}
			return new Country(0, "??", Integer.toHexString(countryCode));
		}
	}

	/**
	 * Decodes one two-byte activity-change word: the top three bits are flags, the next two are
	 * the activity and the low eleven hold the minute of the day.
	 */
	public static class ActivityChangeInfo {
		public boolean wspolkierowca = false;
		public boolean zaloga = false;
		public boolean kierowca_wprowadzony_recznie = false;
		public boolean karta = false;
		public int StanKierowcy = 0;
		public int godzina = 0;

		public ActivityChangeInfo(byte value1, byte value2) {
			// Bytes are combined big-endian; value1 0x1A and value2 0x2C give 0x1A2C.
			short b = (short) (((value1 & 0xFF) << 8) + ((value2 & 0xFF) << 0));

			final short SLOT_BIT = (short) 0x8000;

			final short DRIVING_STATUS_BIT = (short) 0x4000;

			final short CARD_STATUS_BIT = (short) 0x2000;

			final short ACTIVITY_BITS = (short) 0x1800;

			final short BUSINESS_BITS = (short) 0x07FF;

			// For 0x1A2C the slot and driving bits are clear and the card bit is clear (so karta
			// is true), the activity bits give 0x1800 >> 11 = 3, which is ACI_Jazda, and the
			// minute part is 0x22C = 556, read as 09:16.
			this.wspolkierowca = ((b & SLOT_BIT) != 0);
			this.zaloga = ((b & DRIVING_STATUS_BIT) != 0);
			// The card flag is inverted: karta is true when the bit is clear.
			this.karta = ((b & CARD_STATUS_BIT) == 0);
			this.StanKierowcy = ((b & ACTIVITY_BITS) >> 11);

			// When the slot bit and driving bit are both clear and the card bit is set, the
			// decoded activity is replaced by ACI_XX.
			if (!(this.wspolkierowca || this.zaloga || this.karta))
				this.StanKierowcy = ESMStructures.ACI_XX;

			this.godzina = (b & BUSINESS_BITS);

			// When the card bit and the driving bit are both set, the entry is flagged as manually
			// entered and zaloga is cleared. zaloga therefore stays true only when the card bit is
			// clear.
			this.kierowca_wprowadzony_recznie = (!karta && zaloga);
			this.zaloga = !kierowca_wprowadzony_recznie & zaloga;

		}

		/**
		 * Adds godzina minutes to a cleared calendar and formats it in the same default zone, so
		 * the result is plain HH:mm of that count. Eleven bits allow up to 2047, and counts past
		 * 1439 wrap to the next day's hour.
		 */
		public String getHourString() {
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set(1970, 0, 1, 0, 0, 0);
			c.add(Calendar.MINUTE, godzina);
			SimpleDateFormat s = new SimpleDateFormat("HH:mm", Locale.getDefault());
			return s.format(c.getTime());
		}
	}
	
	public static class ConvertedOutTab {
		public long Begin;
		public long End;
	}
	
	/**
	 * Daily activity record whose Stat_* counters are formatted through getStatString.
	 */
	public static class CardActivityDailyRecord {
		public ActivityChangeInfo[] ActivityChangeInfo;
		public short ActivityDayDistance;
		public TimeReal ActivityRecordDate;
		public BCD_short ActivityDailyPresenceCounter;
		public short ActivityPreviousRecordLength;
		public short ActivityRecordLength;
		
		public int Stat_Drive = 0;
		public int Stat_Work = 0;
		public int Stat_Ready = 0;
		public int Stat_Sleep = 0;
		public int Stat_XX = 0;
		
		/**
		 * Reads minutes: 0 gives an empty string, and exactly 1440 returns "24:00" because
		 * HH:mm would wrap it to 00:00. Any other value is formatted, so 90 gives 01:30.
		 */
		public String getStatString(int minutes){
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set(1970, 0, 1, 0, 0, 0);
			c.add(Calendar.MINUTE, minutes);
			SimpleDateFormat s = new SimpleDateFormat("HH:mm", Locale.getDefault());
			if(minutes==0) return "";
			if(minutes==24*60) return "24:00";
			return s.format(c.getTime());
		}
	}

	public static class CardPlaceRecord {
		public byte dailyWorkPeriodCountry;
		public byte dailyWorkPeriodRegion;
		public OdometerShort vehicleOdometerValue;
		public TimeReal entryTime;

		public byte entryTypeDailyWorkPeriod;
	}

	public static class CardVehicleRecord {
		public OdometerShort vehicleOdometerBegin;
		public OdometerShort vehicleOdometerEnd;

		public TimeReal vehicleFirstUse;
		public TimeReal vehicleLastUse;
		public VehicleRegistrationIdentification vehicleRegistration;
		public BCD_short vuDataBlockCounter;
	}

	public static class VehicleRegistrationIdentification {
		public byte VehicleRegistrationNation;
		public VehicleRegistrationNumber VehicleRegistrationNumber;
	}

	public static class VehicleRegistrationNumber {
		public byte CodePage;
		public String VehicleRegNumber;
	}
	
	/**
	 * Holds a short read from the data.
	 */
	public static class BCD_short {
		public short value = 0;

		public BCD_short(short data) {
			// The decimal text round-trip parses back to the same number, so value always equals
			// data.
			value = Short.parseShort(String.valueOf(data));
		}
	}

	public static class InformacjeOgolne_Lock {
		public byte Generation = 0;
		
		public byte CompanyCardNumberType;
		public byte CompanyCardNumberNation;
		public String CompanyCardNumber;
		
		public String CompanyName;
		public String CompanyAdres;

		public TimeReal lockInTime;
		public TimeReal lockOutTime;
		
		/**
		 * Needs both times, the company name and the address to be non-null; name and address are
		 * trimmed, the card number is not.
		 */
		@Override
		public String toString(){
			return lockInTime.toString() + " - " + 
			lockOutTime.toString() + " -> " + this.CompanyCardNumber + ", " + this.CompanyName.trim() + ", " + this.CompanyAdres.trim();
		}

	}

	public static class InformacjeOgolne_Controls {
		public byte Generation = 0;
		
		public TimeReal controlTime;

		public byte controlType;
		
		public byte ControlCardNumberType;
		public byte ControlCardNumberNation;
		public String ControlCardNumber;
		
		public TimeReal downloadPeriodBeginTime;
		public TimeReal downloadPeriodEndTime;
		
		/**
		 * Needs all three times to be non-null, and each prints through TimeReal.toString, so
		 * invalid ones show the no-data text.
		 */
		@Override
		public String toString(){
			return this.controlTime.toString() + " -> " + 
			this.ControlCardNumber + ", " + this.downloadPeriodBeginTime.toString() + " - " + this.downloadPeriodEndTime.toString();
		}

	}
	
	public static class VuSpecificConditionData {

		public final static int SPECIAL_CONDITION_DATA_OUTBEGIN=1;
		public final static int SPECIAL_CONDITION_DATA_OUTEND=2;
		public final static int SPECIAL_CONDITION_DATA_TRAIN=3;

		public TimeReal EntryTime;
		public byte specificConditionType;
		
		/**
		 * An unknown condition type leaves an empty label after the separator. The entry time is
		 * printed in UTC through toLongString().
		 */
		@Override
		public String toString(){
			String s ="";
			switch(this.specificConditionType){
			case SPECIAL_CONDITION_DATA_OUTBEGIN:
				s = "poza zakresem - początek";
				break;
			case SPECIAL_CONDITION_DATA_OUTEND:
				s = "poza zakresem - zakończenie";
				break;
			case SPECIAL_CONDITION_DATA_TRAIN:
				s = "PRZEPRAWA PROMOWA/PRZEJAZD KOLEJOWY";
				break;
			default:
				s= "";	
			}
			
			return new StringBuilder().append(this.EntryTime.toLongString()).append(" - ").append(s).toString();
		}
	}
	
	/**
	 * Overview block of a vehicle-unit download, with its control and lock lists.
	 */
	public static class DataOverview {
		public byte Generation = 0;
		
		public String VIN;
		public byte RegistrationNation;
		public String RegistrationNumber;
		public byte[] VUCertyfikate;
		public byte CardSlotStatus;
		public short noOfControls;
		public short noOfLocks;
		
		public TimeReal CurrentDateTime;
		public TimeReal minDownloadableTime;
		public TimeReal maxDownloadableTime;

		public byte[] MemberStateCertyfikate;

		public InformacjeOgolne_Controls[] Controls;
		public InformacjeOgolne_Lock[] Locks;

		public byte PrevFullCardNumberType;
		public byte PrevFullCardNumberNation;
		public String PrevFullCardNumber;

		public TimeReal PrevDownloadingTime;

		public String PrevCompanyName;
	}
	
	/**
	 * Event and fault block; each no* or NoOf* count sits next to the array of records it
	 * describes.
	 */
	public static class ZdarzeniaUsterki {

		public TimeReal LastOverspeedControlTime;
		public TimeReal FirstOverspeedsince;
		public short NumberOfOverspeedsince;
		
		
		public short noOfVuFaults;
		public short noOfVuEvents;
		public short NoOfVuOverSpeedingEvents;
		public short NoOfVuTimeAdjRecords;
		public ZdarzeniaUsterki_FaultRecord[] FaultRecords;
		public ZdarzeniaUsterki_EventRecord[] EventRecords;
		public VuOverSpeedingEventRecord[] OverSpeedingEventRecord;
		public VuTimeAdjustmentRecord[] TimeAdjustmentRecord;
	}

	public static class ZdarzeniaUsterki_FaultRecord {
		
		public byte FaultType;
		public byte FaultRecordPurpose;
		
		public byte CardNumberDriverSlotBeginGeneration = 0;
		public byte CardNumberDriverSlotBeginType;
		public byte CardNumberDriverSlotBeginNation;
		public String CardNumberDriverSlotBegin;
		public byte CardNumberCoDriverSlotBeginGeneration = 0;
		public byte CardNumberCoDriverSlotBeginType;
		public byte CardNumberCoDriverSlotBeginNation;
		public String CardNumberCoDriverSlotBegin;
		public byte CardNumberDriverSlotEndGeneration = 0;
		public byte CardNumberDriverSlotEndType;
		public byte CardNumberDriverSlotEndNation;
		public String CardNumberDriverSlotEnd;
		public byte CardNumberCoDriverSlotEndGeneration = 0;
		public byte CardNumberCoDriverSlotEndType;
		public byte CardNumberCoDriverSlotEndNation;
		public String CardNumberCoDriverSlotEnd;
		
		
		public TimeReal FaultBeginTime;
		public TimeReal FaultEndTime;
		public byte ManufacturerCode;
		public String ManufacturerSpecificErrorCode;
	}
	
	public static class ZdarzeniaUsterki_EventRecord {
		public byte EventType;
		public byte EventRecordPurpose;
		
		public byte CardNumberDriverSlotBeginGeneration;
		public byte CardNumberDriverSlotBeginType;
		public byte CardNumberDriverSlotBeginNation;
		public String CardNumberDriverSlotBegin;
		public byte CardNumberCoDriverSlotBeginGeneration;
		public byte CardNumberCoDriverSlotBeginType;
		public byte CardNumberCoDriverSlotBeginNation;
		public String CardNumberCoDriverSlotBegin;
		public byte CardNumberDriverSlotEndGeneration;
		public byte CardNumberDriverSlotEndType;
		public byte CardNumberDriverSlotEndNation;
		public String CardNumberDriverSlotEnd;
		public byte CardNumberCoDriverSlotEndGeneration;
		public byte CardNumberCoDriverSlotEndType;
		public byte CardNumberCoDriverSlotEndNation;
		public String CardNumberCoDriverSlotEnd;
		public TimeReal EventBeginTime;
		public TimeReal EventEndTime;
		public byte ManufacturerCode;
		public String ManufacturerSpecificErrorCode;
		public byte SimilarEventsNumber;
	}
	
	public static class VuOverSpeedingEventRecord {
		public byte SimilarEventsNumber;
		
		public byte CardNumberDriverSlotBeginGeneration;
		public byte CardNumberDriverSlotBeginType;
		public byte CardNumberDriverSlotBeginNation;
		public String CardNumberDriverSlotBegin;
		public TimeReal EventBeginTime;
		public TimeReal EventEndTime;
		public byte EventRecordPurpose;
		public byte EventType;
		public byte MaxSpeedValue;
		public byte AverageSpeedValue;
		
		
	}

	public static class VuTimeAdjustmentRecord {
		public byte WorkshopCardNumberGeneration;
				
		public byte WorkshopCardNumberNation;
		public String WorkshopCardNumber;
		public byte WorkshopCardNumberType;
		
		public TimeReal NewTimeValue;
		public TimeReal OldTimeValue;
		public String WorkshopAddress;
		public String WorkshopName;
	}
	
	/**
	 * Technical block; VuGeneration starts at 1 and VuAbility at 0 until a parser sets them.
	 */
	public static class DaneTechniczne {

		public byte VuGeneration=1;
		public byte VuAbility=0;
		
		public String vuPartNumber;
    	public String vuManufacturerName;
    	public String vuManufacturerAddress;
    	public byte[] vuSerialNumber;      	
    	public String vuSoftwareVersion;
    	public String vuApprovalNumber;
    	public byte[] vuDigitalMapVersion;
    	public TimeReal vuManufacturingDate;
    	public TimeReal vuSoftlnstallationDate;
    	
    	public short noOfVuCalibrationRecords;
    	
    	public VuCalibrationData[] CalibrationData;
    	
    	public SensorPairing[] SensorPairingArray;
	}
	
	public static class SensorPairing {
    	public byte[] sensorSerialNumber;
    	public String sensorApprovalNumber;
    	public TimeReal sensorPairingDate;
	}

	public static class VuCalibrationData {
    	public byte calibrationCountry;    	
    	public TimeReal calibrationCountryTimestamp;
    	public byte[] sensorSerialNumber;

    	public String VehicleRegistrationNumber;
    	public OdometerShort oldOdometerValue;
    	public OdometerShort newOdometerValue;   
    	public TimeReal oldTimeValue;
    	public TimeReal newTimeValue;
    	
    	public String WorkshopName;
    	public String WorkshopAdres;
    	
    	public TimeReal WorkshopCardExpirityDate;
    	
    	public byte CalibrationPurpose; 
    	public String VIN;
    	public byte VehicleRegistrationNation;
    	public byte WorkshopCardNumberType;
    	public byte WorkshopCardNumberNation;
    	public String WorkshopCardNumber;
    	
    	public short ConstantOfRecordingEquipment;
    	public short TyreCircumference;
    	public String TyreSize;
    	
    	public short VehicleCharacteristicConstant;
    	public byte AuthorisedSpeed;
    	public byte loadType;
    	
        public byte[] rcmSerialNumber;
        public byte[] sensorGnssSerialNumber;
        public TimeReal nextCalibrationDate;
        
        /**
         * Created empty so parsers can add seals without a null check.
         */
        public List<Seal> seals=new ArrayList<Seal>();
	}
	
	public static class Seal {
		public byte equipmentType;
		public String manufacturerCode;
		public String sealIdentifier;
		
		public Seal(byte equipmentType, String manufacturerCode, String sealIdentifier){
			this.equipmentType = equipmentType;
			this.manufacturerCode = manufacturerCode;
			this.sealIdentifier = sealIdentifier;
		}
	}
	
	public static class CompanyActivityRecord {
		public byte cardIssuingMemberState;
		public byte cardType;
		public String cardNumber;
		
		
		public TimeReal downloadPeriodBegin;
		public TimeReal downloadPeriodEnd;
		
		public byte vehicleRegistrationNation;
		public String vehicleRegistrationNumber;
		
		public TimeReal ActivityTime;

		public byte ActivityType;
	}

	


	/**
	 * Reads four bytes at pos as a big-endian signed int of seconds, so the array needs pos + 4
	 * bytes. Bytes 00 00 0E 10 give 3600, one hour after the epoch.
	 */
	public static TimeReal GetTimeReal(byte[] bf,int pos) {
		byte b0=bf[0+pos];
		byte b1=bf[1+pos];
		byte b2=bf[2+pos];
		byte b3=bf[3+pos];
		return  new TimeReal(((b0 & 0xFF)<<24) + ((b1 & 0xFF)<<16) + ((b2 & 0xFF)<<8) + (b3 & 0xFF));
	}
	
	/**
	 * Takes three bytes at pos in the same big-endian order OdometerShort expects.
	 */
	public static OdometerShort GetOdometer(byte[] bf,int pos) {
		byte b0=bf[0+pos];
		byte b1=bf[1+pos];
		byte b2=bf[2+pos];

		return  new OdometerShort(b0,b1,b2);
	}
	
	/**
	 * With codePage set, the leading code-page byte is skipped and counted against size, so size
	 * includes it. Every byte becomes one char, and unlike the stream version 0xFF bytes are kept.
	 */
	public static String GetString(byte[] bf,int pos,int size,boolean codePage) {
		String res="";
		if (codePage) {
			pos++;
			size--;
		}
		for (int i=0;i!=size;i++) {
			res+=(char)(bf[pos+i]&0xFF);
		}
		return res;
	}
	
	
	
	
	/**
	 * Big-endian like the array version. At end of stream read returns -1, which the mask turns
	 * into 0xFF, so four missing bytes produce -1 and an invalid TimeReal.
	 */
	public static TimeReal GetTimeReal(InputStream is) throws IOException {
		int b0=is.read();
		int b1=is.read();
		int b2=is.read();
		int b3=is.read();		
		return new TimeReal(((b0 & 0xFF)<<24)+((b1 & 0xFF)<<16)+((b2 & 0xFF)<<8)+((b3 & 0xFF)<<0));
	}
	
	/**
	 * Moves past a four-byte date without decoding it, keeping the stream aligned with the next
	 * field.
	 */
	public static void GetDatef(InputStream is) throws IOException {
		GetDummy(is,4);
	}
	
	public static void GetDummy(InputStream is,int size) throws IOException {
		ESMProber.skip(is,size);
	}
	
	/**
	 * Masks each read to a byte, so an end-of-stream -1 becomes 0xFF.
	 */
	public static OdometerShort GetOdometer(InputStream is) throws IOException {
		byte b0=(byte)(is.read() & 0xFF);
		byte b1=(byte)(is.read() & 0xFF);
		byte b2=(byte)(is.read() & 0xFF);
		return new OdometerShort(b0,b1,b2);
	}
         
	/**
	 * Reads an unsigned big-endian 16-bit value in 0..65535; bytes 0x01, 0x2C give 300.
	 */
	public static int GetShort(InputStream is) throws IOException {
		int h=is.read() &  0xFF;
		int l=is.read() &  0xFF;
		return ((h<<8)+l) &  0xFFFF;
	}
	
	/**
	 * Always consumes size bytes, including the code-page byte when codePage is set, so the stream
	 * stays aligned even when 0xFF padding bytes are dropped from the result.
	 */
	public static String GetString(InputStream is,int size,boolean codePage) throws IOException {
		String res="";
		if (codePage) {
			ESMProber.skip(is,1);
			size--;
		}
		for (int i=0;i!=size;i++) {
			byte b=(byte)(is.read()&0xFF);
			if (b!=(byte)0xFF) res+=(char)(b&0xFF);
		}
		return res;	 
	}
}
