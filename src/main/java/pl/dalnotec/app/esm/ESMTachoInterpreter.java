/*
 * Reads a byte stream made of sections, each opened by a 0x76 byte and a type byte, and fills
 * three public result objects: overview data, faults and events, and technical data. Interpret
 * walks the sections in order. Each known type goes either to a Gen1 parser, which reads fixed
 * fields and one-byte counts, or to a Gen2 parser, which seeks forward through typed array headers
 * with gotoArrayTRTP_Gen2 and then reads the same record helpers at a higher level. Section types
 * it does not parse are passed to ESMProber skip routines. The parsers share only the stream
 * position, so every read must consume exactly the bytes of its field, and the reads must follow
 * the order of fields in the stream.
 */
package pl.dalnotec.app.esm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;

public class ESMTachoInterpreter {

	/**
	 * Null until an overview section (type 1, 0x21 or 0x31) is parsed; each such section replaces
	 * it with a new object.
	 */
	public ESMStructures.DataOverview		informacjeOgolne	= null;
	/**
	 * Null until a section of type 3, 0x23 or 0x33 is parsed; each such section replaces it with a
	 * new object.
	 */
	public ESMStructures.ZdarzeniaUsterki	zdarzeniaUsterki	= null;
	/**
	 * Null until a section of type 5, 0x25 or 0x35 is parsed; each such section replaces it with a
	 * new object.
	 */
	public ESMStructures.DaneTechniczne		daneTechniczne		= null;
	/**
	 * Set by each Gen2 overview section: true for type 0x31, false for 0x21; stays false if only
	 * Gen1 sections appear.
	 */
	public boolean							isGen2V2			= false;

	private static ESMStructures.OdometerShort GetOdometer(InputStream stream) throws IOException {
		return ESMStructures.GetOdometer(stream);
	}

	private static int GetShort(InputStream stream) throws IOException {
		return ESMStructures.GetShort(stream);
	}

	private static String GetString(InputStream stream, int len, boolean codePage) throws IOException {
		return ESMStructures.GetString(stream, len, codePage);
	}

	private static ESMStructures.TimeReal GetTimeReal(InputStream stream) throws IOException {
		return ESMStructures.GetTimeReal(stream);
	}

	/**
	 * Reads a one-byte record count, so counts range from 0 to 255; end of stream (-1) becomes a
	 * data_corrupted IOException instead of a negative array size.
	 */
	private static int readCount(InputStream stream) throws IOException {
		int count = stream.read();
		if (count < 0) {
			throw new IOException(Messages.get(Msg.data_corrupted));
		}
		return count;
	}

	/**
	 * Rejects a Gen2 array header whose element size or count is negative, or whose count exceeds
	 * Short.MAX_VALUE. Callers store counts in short fields, where a count of 40000 would cast to
	 * -25536 and make the array allocation throw.
	 */
	private static void checkArrayHeader(int el_size, int no_of_el) throws IOException {
		if (el_size < 0 || no_of_el < 0 || no_of_el > Short.MAX_VALUE) {
			throw new IOException(Messages.get(Msg.data_corrupted));
		}
	}

	/**
	 * Reads array headers (one TRTP byte, then element size and element count via GetShort) until
	 * one carries the wanted TRTP, and returns the bytes of one element of that array. Every
	 * non-matching array is skipped whole, element by element, and on return the stream sits just
	 * past that one element.
	 */
	private static byte[] gotoArrayTRTPAndReadToBuffer_Gen2(InputStream stream, int TRTP, int limit) throws IOException {
		int TRTP_numer, el_size, no_of_el;
		while (true) {
			// A TRTP of 255 is treated as corruption; since read() returns -1 at end of stream and
			// -1 & 0xFF is 255, running out of data before the wanted header also ends here with
			// an IOException rather than looping.
			TRTP_numer = stream.read() & 0xFF;
			if (TRTP_numer == 255) {
				throw new IOException(Messages.get(Msg.data_corrupted));
			}
			el_size = GetShort(stream);
			no_of_el = GetShort(stream);
			checkArrayHeader(el_size, no_of_el);
			if (TRTP_numer == TRTP) {
				// With a positive limit smaller than the element count, limit elements are skipped
				// before reading; every caller in this class passes 0, so this branch is not taken
				// here.
				if (limit > 0) {
					if (no_of_el > limit) {
						for (int i = 0; i < limit; i++) {
							ESMProber.skip(stream, el_size);
						}
					}
				}
				byte[] element = new byte[el_size];
				ESMProber.readbuf(stream, element);
				return element;
			}
			// Example: a non-matching header with element size 10 and count 3 skips 30 bytes,
			// leaving the stream at the next header.
			for (int i = 0; i < no_of_el; i++) {
				ESMProber.skip(stream, el_size);
			}
		}
	}

	/**
	 * Same header walk as gotoArrayTRTPAndReadToBuffer_Gen2, but it stops right after the matching
	 * header and returns its element count. This leaves the stream at the first element so the
	 * caller can parse the records itself; callers that read a fixed set of fields ignore the
	 * count.
	 */
	private static int gotoArrayTRTP_Gen2(InputStream stream, int TRTP, int limit) throws IOException {
		int TRTP_numer, el_size, no_of_el;
		while (true) {
			TRTP_numer = stream.read() & 0xFF;
			if (TRTP_numer == 255) {
				throw new IOException(Messages.get(Msg.data_corrupted));
			}
			el_size = GetShort(stream);
			no_of_el = GetShort(stream);
			checkArrayHeader(el_size, no_of_el);
			if (TRTP_numer == TRTP) {
				if (limit > 0) {
					if (no_of_el > limit) {
						for (int i = 0; i < limit; i++) {
							ESMProber.skip(stream, el_size);
						}
					}
				}
				return no_of_el;
			}
			for (int i = 0; i < no_of_el; i++) {
				ESMProber.skip(stream, el_size);
			}
		}
	}

	/**
	 * Gen1 technical data: VU identification at level 1, exactly one sensor pairing record, then a
	 * one-byte count of calibration records followed by those records.
	 */
	private void parseDaneTechniczne_Gen1(InputStream stream) throws IOException {
		daneTechniczne = new ESMStructures.DaneTechniczne();
		parseVuIndentification(stream, daneTechniczne, 1);
		daneTechniczne.SensorPairingArray = new ESMStructures.SensorPairing[1];
		daneTechniczne.SensorPairingArray[0] = parseSensorPaired(stream, 1);
		daneTechniczne.noOfVuCalibrationRecords = (short) readCount(stream);
		daneTechniczne.CalibrationData = new ESMStructures.VuCalibrationData[daneTechniczne.noOfVuCalibrationRecords];
		for (int i = 0; i != daneTechniczne.noOfVuCalibrationRecords; i++) {
			daneTechniczne.CalibrationData[i] = new ESMStructures.VuCalibrationData();
			parseOneCalibrationData(stream, daneTechniczne.CalibrationData[i], 1);
		}
	}

	/**
	 * The field is assigned before parsing starts, so if parsing throws part way the field keeps
	 * the partly filled object.
	 */
	private void parseDaneTechniczne_Gen2(InputStream stream, boolean oklejka) throws IOException {
		parseDaneTechniczne_Gen2(stream, (daneTechniczne = new ESMStructures.DaneTechniczne()), oklejka);
	}

	/**
	 * Entry point for callers holding their own DataOverview: gen 1 selects the fixed Gen1 layout,
	 * and any other value selects the Gen2 layout without the oklejka path, so the registration
	 * number is sought under TRTP 0x0b.
	 */
	public static void parseInformacjeOgolne(InputStream stream, ESMStructures.DataOverview informacje, int gen) throws IOException {
		if (gen == 1) {
			parseInformacjeOgolne_Gen1(stream, informacje);
		} else {
			parseInformacjeOgolne_Gen2(stream, informacje);
		}
	}

	/**
	 * Resets informacjeOgolne before reading, so a later overview section overwrites an earlier
	 * one.
	 */
	private void parseInformacjeOgolne_Gen1(InputStream stream) throws IOException {
		informacjeOgolne = new ESMStructures.DataOverview();
		parseInformacjeOgolne_Gen1(stream, informacjeOgolne);
	}

	private void parseInformacjeOgolne_Gen2(InputStream stream, boolean oklejka) throws IOException {
		parseInformacjeOgolne_Gen2(stream, (informacjeOgolne = new ESMStructures.DataOverview()), oklejka);
	}

	/**
	 * Reads one calibration record at the given level. Level 1 reads only the base fields and level
	 * 2 adds five seal slots. Level 3 also adds three 8-byte serial numbers before the seals, and
	 * load type, country and its timestamp after them.
	 */
	private static void parseOneCalibrationData(InputStream stream, ESMStructures.VuCalibrationData kal, int level) throws IOException {
		kal.CalibrationPurpose = (byte) (stream.read() & 0xFF);
		kal.WorkshopName = GetString(stream, 36, true);
		kal.WorkshopAdres = GetString(stream, 36, true);
		kal.WorkshopCardNumberType = (byte) (stream.read() & 0xFF);
		kal.WorkshopCardNumberNation = (byte) (stream.read() & 0xFF);
		kal.WorkshopCardNumber = GetString(stream, 16, false);
		kal.WorkshopCardExpirityDate = GetTimeReal(stream);
		kal.VIN = GetString(stream, 17, false);
		kal.VehicleRegistrationNation = (byte) (stream.read() & 0xFF);
		kal.VehicleRegistrationNumber = GetString(stream, 14, true);
		kal.VehicleCharacteristicConstant = (short) GetShort(stream);
		kal.ConstantOfRecordingEquipment = (short) GetShort(stream);
		kal.TyreCircumference = (short) GetShort(stream);
		kal.TyreSize = GetString(stream, 15, false);
		kal.AuthorisedSpeed = (byte) (stream.read() & 0xFF);
		kal.oldOdometerValue = GetOdometer(stream);
		kal.newOdometerValue = GetOdometer(stream);
		kal.oldTimeValue = GetTimeReal(stream);
		kal.newTimeValue = GetTimeReal(stream);
		kal.nextCalibrationDate = GetTimeReal(stream);
		if (level >= 3) {
			kal.sensorSerialNumber = new byte[8];
			ESMProber.readbuf(stream, kal.sensorSerialNumber);
			kal.sensorGnssSerialNumber = new byte[8];
			ESMProber.readbuf(stream, kal.sensorGnssSerialNumber);
			kal.rcmSerialNumber = new byte[8];
			ESMProber.readbuf(stream, kal.rcmSerialNumber);
		}
		// Each of the five seal slots occupies 11 bytes: one leading byte, 2 skipped bytes, then 8
		// bytes read as a 2-character code and a 6-character number. The loop therefore always
		// consumes 55 bytes, whether or not a slot is kept.
		if (level >= 2) {
			int loop;
			for (loop = 0; loop < 5; loop++) {
				byte seal_no_sys_sup = (byte) (stream.read() & 0xFF);
				ESMProber.skip(stream, 2);
				// A leading byte of 16 marks a slot whose 8 bytes are skipped and not added to
				// kal.seals; every other value is recorded.
				if (seal_no_sys_sup != 16) {
					String sealCode = GetString(stream, 2, false);
					String sealNumber = GetString(stream, 6, false);
					kal.seals.add(new ESMStructures.Seal(seal_no_sys_sup, sealCode, sealNumber));
				} else {
					ESMProber.skip(stream, 8);
				}
			}
		}
		if (level >= 3) {
			kal.loadType = (byte) (stream.read() & 0xFF);
			kal.calibrationCountry = (byte) (stream.read() & 0xFF);
			kal.calibrationCountryTimestamp = GetTimeReal(stream);
		}
	}

	/**
	 * Reads one control record; level 2 and above add a generation byte between the control card
	 * number and the download period.
	 */
	private static void parseOneControl(InputStream stream, ESMStructures.InformacjeOgolne_Controls dok_ctrl, int level) throws IOException {
		dok_ctrl.controlType = (byte) (stream.read() & 0xFF);
		dok_ctrl.controlTime = GetTimeReal(stream);
		dok_ctrl.ControlCardNumberType = (byte) (stream.read() & 0xFF);
		dok_ctrl.ControlCardNumberNation = (byte) (stream.read() & 0xFF);
		dok_ctrl.ControlCardNumber = GetString(stream, 16, false);
		if (level >= 2) {
			dok_ctrl.Generation = (byte) (stream.read() & 0xFF);
		}
		dok_ctrl.downloadPeriodBeginTime = GetTimeReal(stream);
		dok_ctrl.downloadPeriodEndTime = GetTimeReal(stream);
	}

	/**
	 * Reads one event record: type, purpose, begin and end times, then four card number blocks
	 * (driver and co-driver at begin, driver and co-driver at end). Each block holds type, nation
	 * and 16 characters, plus a generation byte from level 2 on. The similar events count follows,
	 * and level 2 adds a manufacturer code byte and a 3-character code.
	 */
	private static void parseOneEvent(InputStream stream, ESMStructures.ZdarzeniaUsterki_EventRecord event, int level) throws IOException {
		event.EventType = (byte) (stream.read() & 0xFF);
		event.EventRecordPurpose = (byte) (stream.read() & 0xFF);
		event.EventBeginTime = GetTimeReal(stream);
		event.EventEndTime = GetTimeReal(stream);
		event.CardNumberDriverSlotBeginType = (byte) (stream.read() & 0xFF);
		event.CardNumberDriverSlotBeginNation = (byte) (stream.read() & 0xFF);
		event.CardNumberDriverSlotBegin = GetString(stream, 16, false);
		if (level >= 2) {
			event.CardNumberDriverSlotBeginGeneration = (byte) (stream.read() & 0xFF);
		}

		event.CardNumberCoDriverSlotBeginType = (byte) (stream.read() & 0xFF);
		event.CardNumberCoDriverSlotBeginNation = (byte) (stream.read() & 0xFF);
		event.CardNumberCoDriverSlotBegin = GetString(stream, 16, false);
		if (level >= 2) {
			event.CardNumberCoDriverSlotBeginGeneration = (byte) (stream.read() & 0xFF);
		}

		event.CardNumberDriverSlotEndType = (byte) (stream.read() & 0xFF);
		event.CardNumberDriverSlotEndNation = (byte) (stream.read() & 0xFF);
		event.CardNumberDriverSlotEnd = GetString(stream, 16, false);
		if (level >= 2) {
			event.CardNumberDriverSlotEndGeneration = (byte) (stream.read() & 0xFF);
		}

		event.CardNumberCoDriverSlotEndType = (byte) (stream.read() & 0xFF);
		event.CardNumberCoDriverSlotEndNation = (byte) (stream.read() & 0xFF);
		event.CardNumberCoDriverSlotEnd = GetString(stream, 16, false);
		if (level >= 2) {
			event.CardNumberCoDriverSlotEndGeneration = (byte) (stream.read() & 0xFF);
		}

		event.SimilarEventsNumber = (byte) (stream.read() & 0xFF);

		if (level >= 2) {
			// Unlike the other byte fields this one is not masked, but the cast to byte gives the
			// same value for any byte read.
			event.ManufacturerCode = (byte) (stream.read());
			event.ManufacturerSpecificErrorCode = GetString(stream, 3, false);
		}
	}

	/**
	 * Same layout as parseOneEvent except that no similar events count is read, so the two readers
	 * must not be swapped for a record array.
	 */
	private static void parseOneFault(InputStream stream, ESMStructures.ZdarzeniaUsterki_FaultRecord fault, int level) throws IOException {
		fault.FaultType = (byte) (stream.read() & 0xFF);
		fault.FaultRecordPurpose = (byte) (stream.read() & 0xFF);
		fault.FaultBeginTime = GetTimeReal(stream);
		fault.FaultEndTime = GetTimeReal(stream);
		fault.CardNumberDriverSlotBeginType = (byte) (stream.read() & 0xFF);
		fault.CardNumberDriverSlotBeginNation = (byte) (stream.read() & 0xFF);
		fault.CardNumberDriverSlotBegin = GetString(stream, 16, false);
		if (level >= 2) {
			fault.CardNumberDriverSlotBeginGeneration = (byte) (stream.read() & 0xFF);
		}

		fault.CardNumberCoDriverSlotBeginType = (byte) (stream.read() & 0xFF);
		fault.CardNumberCoDriverSlotBeginNation = (byte) (stream.read() & 0xFF);
		fault.CardNumberCoDriverSlotBegin = GetString(stream, 16, false);
		if (level >= 2) {
			fault.CardNumberCoDriverSlotBeginGeneration = (byte) (stream.read() & 0xFF);
		}

		fault.CardNumberDriverSlotEndType = (byte) (stream.read() & 0xFF);
		fault.CardNumberDriverSlotEndNation = (byte) (stream.read() & 0xFF);
		fault.CardNumberDriverSlotEnd = GetString(stream, 16, false);
		if (level >= 2) {
			fault.CardNumberDriverSlotEndGeneration = (byte) (stream.read() & 0xFF);
		}

		fault.CardNumberCoDriverSlotEndType = (byte) (stream.read() & 0xFF);
		fault.CardNumberCoDriverSlotEndNation = (byte) (stream.read() & 0xFF);
		fault.CardNumberCoDriverSlotEnd = GetString(stream, 16, false);
		if (level >= 2) {
			fault.CardNumberCoDriverSlotEndGeneration = (byte) (stream.read() & 0xFF);
		}

		if (level >= 2) {
			fault.ManufacturerCode = (byte) (stream.read());
			fault.ManufacturerSpecificErrorCode = GetString(stream, 3, false);
		}
	}

	/**
	 * Reads one company lock record: lock-in and lock-out times, company name and address (36
	 * characters each), company card number, and from level 2 a generation byte.
	 */
	private static void parseOneLock(InputStream stream, ESMStructures.InformacjeOgolne_Lock zamk, int level) throws IOException {
		zamk.lockInTime = GetTimeReal(stream);
		zamk.lockOutTime = GetTimeReal(stream);
		zamk.CompanyName = GetString(stream, 36, true);
		zamk.CompanyAdres = GetString(stream, 36, true);
		zamk.CompanyCardNumberType = (byte) (stream.read() & 0xFF);
		zamk.CompanyCardNumberNation = (byte) (stream.read() & 0xFF);
		zamk.CompanyCardNumber = GetString(stream, 16, false);
		if (level >= 2) {
			zamk.Generation = (byte) (stream.read() & 0xFF);
		}
	}

	/**
	 * Reads one overspeeding record; only the driver card at begin is stored, and it is read with
	 * codePage true, unlike the card numbers in events and faults.
	 */
	private static void parseOneOverSpeeding(InputStream stream, ESMStructures.VuOverSpeedingEventRecord speed, int level) throws IOException {
		speed.EventType = (byte) (stream.read() & 0xFF);
		speed.EventRecordPurpose = (byte) (stream.read() & 0xFF);
		speed.EventBeginTime = GetTimeReal(stream);
		speed.EventEndTime = GetTimeReal(stream);
		speed.MaxSpeedValue = (byte) (stream.read() & 0xFF);
		speed.AverageSpeedValue = (byte) (stream.read() & 0xFF);
		speed.CardNumberDriverSlotBeginType = (byte) (stream.read() & 0xFF);
		speed.CardNumberDriverSlotBeginNation = (byte) (stream.read() & 0xFF);
		speed.CardNumberDriverSlotBegin = GetString(stream, 16, true);
		if (level >= 2) {
			speed.CardNumberDriverSlotBeginGeneration = (byte) (stream.read() & 0xFF);
		}
		speed.SimilarEventsNumber = (byte) (stream.read() & 0xFF);
	}

	/**
	 * Reads one time adjustment record; level 2 adds a generation byte after the workshop card
	 * number.
	 */
	private static void parseOneTimeAdjustment(InputStream stream, ESMStructures.VuTimeAdjustmentRecord czas, int level) throws IOException {
		czas.OldTimeValue = GetTimeReal(stream);
		czas.NewTimeValue = GetTimeReal(stream);
		czas.WorkshopName = GetString(stream, 36, true);
		czas.WorkshopAddress = GetString(stream, 36, true);
		czas.WorkshopCardNumberType = (byte) (stream.read() & 0xFF);
		czas.WorkshopCardNumberNation = (byte) (stream.read() & 0xFF);
		czas.WorkshopCardNumber = GetString(stream, 16, true);
		if (level >= 2) {
			czas.WorkshopCardNumberGeneration = (byte) (stream.read() & 0xFF);
		}
	}

	/**
	 * Reads one sensor pairing record: an 8-byte serial number, an approval number of 8 characters
	 * at level 1 or 16 at level 2 and above, and a pairing time.
	 */
	private ESMStructures.SensorPairing parseSensorPaired(InputStream stream, int level) throws IOException {
		ESMStructures.SensorPairing sensor = new ESMStructures.SensorPairing();
		sensor.sensorSerialNumber = new byte[8];
		ESMProber.readbuf(stream, sensor.sensorSerialNumber);
		sensor.sensorApprovalNumber = GetString(stream, level >= 2 ? 16 : 8, false);
		sensor.sensorPairingDate = GetTimeReal(stream);
		return sensor;
	}

	/**
	 * Fills the identification fields of the given object; level 2 adds generation and ability
	 * bytes, and level 3 adds a 12-byte digital map version. Level 1 never assigns VuGeneration,
	 * so getVuGeneration then returns whatever DaneTechniczne starts with.
	 */
	private void parseVuIndentification(InputStream stream, ESMStructures.DaneTechniczne daneTechniczne, int level) throws IOException {
		daneTechniczne.vuManufacturerName = GetString(stream, 36, true);
		daneTechniczne.vuManufacturerAddress = GetString(stream, 36, true);
		daneTechniczne.vuPartNumber = GetString(stream, 16, false);
		daneTechniczne.vuSerialNumber = new byte[8];
		ESMProber.readbuf(stream, daneTechniczne.vuSerialNumber);
		daneTechniczne.vuSoftwareVersion = GetString(stream, 4, false);
		daneTechniczne.vuSoftlnstallationDate = GetTimeReal(stream);
		daneTechniczne.vuManufacturingDate = GetTimeReal(stream);
		daneTechniczne.vuApprovalNumber = GetString(stream, level >= 2 ? 16 : 8, false);
		if (level >= 2) {
			daneTechniczne.VuGeneration = (byte) (stream.read() & 0xFF);
			daneTechniczne.VuAbility = (byte) (stream.read() & 0xFF);
		}
		if (level >= 3) {
			daneTechniczne.vuDigitalMapVersion = new byte[12];
			ESMProber.readbuf(stream, daneTechniczne.vuDigitalMapVersion);
		}
	}

	/**
	 * Gen1 faults and events section: four lists, each preceded by a one-byte count (faults,
	 * events, overspeeding records, time adjustments). The overspeed control times and a counter
	 * byte sit between the events and the overspeeding list.
	 */
	private void parseZdarzeniaUsterki_Gen1(InputStream stream) throws IOException {
		zdarzeniaUsterki = new ESMStructures.ZdarzeniaUsterki();
		zdarzeniaUsterki.noOfVuFaults = (short) readCount(stream);
		zdarzeniaUsterki.FaultRecords = new ESMStructures.ZdarzeniaUsterki_FaultRecord[zdarzeniaUsterki.noOfVuFaults];
		for (int i = 0; i != zdarzeniaUsterki.noOfVuFaults; i++) {
			zdarzeniaUsterki.FaultRecords[i] = new ESMStructures.ZdarzeniaUsterki_FaultRecord();
			parseOneFault(stream, zdarzeniaUsterki.FaultRecords[i], 1);
		}

		zdarzeniaUsterki.noOfVuEvents = (short) readCount(stream);
		zdarzeniaUsterki.EventRecords = new ESMStructures.ZdarzeniaUsterki_EventRecord[zdarzeniaUsterki.noOfVuEvents];

		for (int i = 0; i != zdarzeniaUsterki.noOfVuEvents; i++) {
			zdarzeniaUsterki.EventRecords[i] = new ESMStructures.ZdarzeniaUsterki_EventRecord();
			parseOneEvent(stream, zdarzeniaUsterki.EventRecords[i], 1);
		}

		zdarzeniaUsterki.LastOverspeedControlTime = GetTimeReal(stream);
		zdarzeniaUsterki.FirstOverspeedsince = GetTimeReal(stream);
		zdarzeniaUsterki.NumberOfOverspeedsince = (byte) (stream.read() & 0xFF);
		zdarzeniaUsterki.NoOfVuOverSpeedingEvents = (short) readCount(stream);
		zdarzeniaUsterki.OverSpeedingEventRecord = new ESMStructures.VuOverSpeedingEventRecord[zdarzeniaUsterki.NoOfVuOverSpeedingEvents];

		for (int i = 0; i != zdarzeniaUsterki.NoOfVuOverSpeedingEvents; i++) {
			zdarzeniaUsterki.OverSpeedingEventRecord[i] = new ESMStructures.VuOverSpeedingEventRecord();
			parseOneOverSpeeding(stream, zdarzeniaUsterki.OverSpeedingEventRecord[i], 1);
		}

		zdarzeniaUsterki.NoOfVuTimeAdjRecords = (short) readCount(stream);
		zdarzeniaUsterki.TimeAdjustmentRecord = new ESMStructures.VuTimeAdjustmentRecord[zdarzeniaUsterki.NoOfVuTimeAdjRecords];
		for (int i = 0; i != zdarzeniaUsterki.NoOfVuTimeAdjRecords; i++) {
			zdarzeniaUsterki.TimeAdjustmentRecord[i] = new ESMStructures.VuTimeAdjustmentRecord();
			parseOneTimeAdjustment(stream, zdarzeniaUsterki.TimeAdjustmentRecord[i], 1);
		}
	}

	private void parseZdarzeniaUsterki_Gen2(InputStream stream) throws IOException {
		parseZdarzeniaUsterki_Gen2(stream, (zdarzeniaUsterki = new ESMStructures.ZdarzeniaUsterki()));
	}

	/**
	 * Opens the file through ESMProber with the given Cipher, and treats the data as carrying the
	 * additional bytes when cryptExtension is not empty and the file name ends with it.
	 */
	public int Interpret(File file, String cryptExtension, Cipher cipher) throws IOException {
		InputStream stream = ESMProber.GetInputStream(file, cryptExtension, cipher);
		boolean additionalByte = ESMProber.IsCryptedFile(file, cryptExtension);
		try {
			return Interpret(stream, additionalByte);
		} finally {
			stream.close();
		}
	}

	/**
	 * Returns 0 when no technical data section has been parsed yet, otherwise the generation byte
	 * held by the parsed technical data.
	 */
	public byte getVuGeneration() {
		if (daneTechniczne == null) {
			return 0;
		} else {
			return daneTechniczne.VuGeneration;
		}
	}

	/**
	 * Walks the sections until end of stream or until a section does not start with 0x76, filling
	 * the public fields from the parsed sections and skipping all others. It returns esm_type,
	 * which is 1 at the start and after a Gen1 overview, and 2 after a Gen2 overview. The stream
	 * is closed only when the loop ends normally.
	 */
	public int Interpret(InputStream stream, boolean additionalByte) throws IOException {
		int sid, type;
		int skip_bytes = 0;
		int esm_type = 1;

		do {
			sid = stream.read();
			if (sid == -1) {
				break;
			}
			type = stream.read() & 0xff;
			// The type byte is read before this check, so a stray byte that is not 0x76 still
			// consumes one more byte; the loop then stops and the remaining data is ignored.
			if ((sid & 0xff) != 0x76) {
				break;
			}

			// skip_bytes is added to the 128 bytes skipped after each Gen1 section; once set, it
			// stays 11 for all later sections.
			if (additionalByte) {
				skip_bytes = 11;
			}

			switch (type) {
			// Type 0 carries 2 bytes, which are skipped.
			case 0x00:
				ESMProber.skip(stream, 2);
				break;
			case 1:
				parseInformacjeOgolne_Gen1(stream);
				ESMProber.skip(stream, 128 + skip_bytes);
				// esm_type becomes 1 here, the same as its starting value.
				esm_type = type;
				break;
			case 2:
				ESMProber.Skip_Czynnosci(stream, 128 + skip_bytes);
				break;
			case 3:
				parseZdarzeniaUsterki_Gen1(stream);
				ESMProber.skip(stream, 128 + skip_bytes);
				break;
			case 4:
				ESMProber.Skip_Predkosc(stream, 128 + skip_bytes);
				break;
			case 5:
				parseDaneTechniczne_Gen1(stream);
				ESMProber.skip(stream, 128 + skip_bytes);
				break;
			case 0x24:
			case 0x22: {
				ESMProber.skipRecordArrayTRTP(stream, type);
				break;
			}
			case 0x31:
			case 0x21:
				// Type 0x31 selects the oklejka overview layout, which reads the registration
				// nation under TRTP 0x24; 0x21 seeks TRTP 0x0b instead.
				boolean v2 = (type == 0x31);
				isGen2V2 = v2;
				esm_type = 2;
				parseInformacjeOgolne_Gen2(stream, v2);
				ESMProber.skipRecordArray(stream, 8);
				break;
			case 0x33:
			case 0x23:
				parseZdarzeniaUsterki_Gen2(stream);
				ESMProber.skipRecordArray(stream, 8);
				break;
			case 0x32:
			case 0x34: {
				ESMProber.skipSectionUntilSignature(stream);
				break;
			}
			case 0x35:
			case 0x25:
				v2 = (type == 0x35);
				parseDaneTechniczne_Gen2(stream, v2);
				ESMProber.skipRecordArray(stream, 8);
				break;
			// Unknown types consume nothing beyond the two bytes already read, so the next
			// iteration reads the following bytes as a new section start.
			default:
				break;
			}
		} while (true);

		stream.close();
		return esm_type;
	}

	/**
	 * Gen2 technical data: seeks TRTP 0x19 for the identification and 0x20 for sensor pairings,
	 * then skips array 0x21. It reads calibration records under 0x0c, then skips arrays 0x0e, 0x17
	 * and 0x1f. The stream only moves forward, so these seeks must stay in this order.
	 */
	private void parseDaneTechniczne_Gen2(InputStream stream, ESMStructures.DaneTechniczne daneTechniczne, boolean oklejka) throws IOException {
		// oklejka raises the level to 3 for identification and calibration records; sensor
		// pairings are always read at level 2.
		int level = oklejka ? 3 : 2;
		int el_no, loop;
		gotoArrayTRTP_Gen2(stream, 0x19, 0);
		parseVuIndentification(stream, daneTechniczne, level);
		el_no = gotoArrayTRTP_Gen2(stream, 0x20, 0);
		daneTechniczne.SensorPairingArray = new ESMStructures.SensorPairing[el_no];
		for (loop = 0; loop < el_no; loop++) {
			daneTechniczne.SensorPairingArray[loop] = parseSensorPaired(stream, 2);
		}
		ESMProber.skipRecordArray(stream, 0x21);
		el_no = gotoArrayTRTP_Gen2(stream, 0x0c, 0);
		daneTechniczne.noOfVuCalibrationRecords = (short) el_no;
		daneTechniczne.CalibrationData = new ESMStructures.VuCalibrationData[daneTechniczne.noOfVuCalibrationRecords];

		for (loop = 0; loop != daneTechniczne.noOfVuCalibrationRecords; loop++) {
			daneTechniczne.CalibrationData[loop] = new ESMStructures.VuCalibrationData();
			parseOneCalibrationData(stream, daneTechniczne.CalibrationData[loop], level);
		}
		ESMProber.skipRecordArray(stream, 0x0e);
		ESMProber.skipRecordArray(stream, 0x17);
		ESMProber.skipRecordArray(stream, 0x1f);
	}

	/**
	 * Gen1 overview: two certificates of WrappedCertificateSizeGen1 bytes each, the vehicle and
	 * time fields, and the previous download. Then come one-byte counts of company locks and
	 * controls, each followed by its records.
	 */
	private static void parseInformacjeOgolne_Gen1(InputStream stream, ESMStructures.DataOverview dok) throws IOException {
		int loop;

		dok.MemberStateCertyfikate = new byte[ESMStructures.WrappedCertificateSizeGen1];
		dok.VUCertyfikate = new byte[ESMStructures.WrappedCertificateSizeGen1];
		ESMProber.readbuf(stream, dok.MemberStateCertyfikate);
		ESMProber.readbuf(stream, dok.VUCertyfikate);

		dok.VIN = GetString(stream, 17, false);
		dok.RegistrationNation = (byte) (stream.read() & 0xFF);
		dok.RegistrationNumber = GetString(stream, 14, true);
		dok.CurrentDateTime = GetTimeReal(stream);
		dok.minDownloadableTime = GetTimeReal(stream);
		dok.maxDownloadableTime = GetTimeReal(stream);
		dok.CardSlotStatus = (byte) (stream.read() & 0xFF);
		dok.PrevDownloadingTime = GetTimeReal(stream);
		dok.PrevFullCardNumberType = (byte) (stream.read() & 0xFF);
		dok.PrevFullCardNumberNation = (byte) (stream.read() & 0xFF);
		dok.PrevFullCardNumber = GetString(stream, 16, false);
		dok.PrevCompanyName = GetString(stream, 36, true);
		dok.noOfLocks = (short) readCount(stream);
		dok.Locks = new ESMStructures.InformacjeOgolne_Lock[dok.noOfLocks];

		for (loop = 0; loop != dok.noOfLocks; loop++) {
			dok.Locks[loop] = new ESMStructures.InformacjeOgolne_Lock();
			parseOneLock(stream, dok.Locks[loop], 1);
		}

		dok.noOfControls = (short) readCount(stream);
		dok.Controls = new ESMStructures.InformacjeOgolne_Controls[dok.noOfControls];

		for (loop = 0; loop != dok.noOfControls; loop++) {
			dok.Controls[loop] = new ESMStructures.InformacjeOgolne_Controls();
			parseOneControl(stream, dok.Controls[loop], 1);
		}
	}

	/**
	 * Gen2 overview parse without the oklejka layout, so the registration number is sought under
	 * TRTP 0x0b.
	 */
	public static void parseInformacjeOgolne_Gen2(InputStream stream, ESMStructures.DataOverview dok2) throws IOException {
		parseInformacjeOgolne_Gen2(stream, dok2, false);
	}

	/**
	 * Gen2 faults and events: the same four lists and overspeed fields as the Gen1 parser, with
	 * records read at level 2. Each list length comes from the element count of its array header:
	 * 0x18 for faults, 0x15 for events, 0x1b for overspeeding and 0x1e for time adjustments.
	 */
	private void parseZdarzeniaUsterki_Gen2(InputStream stream, ESMStructures.ZdarzeniaUsterki zdarzenia) throws IOException {
		int loop, TrTp, no_of_el;

		TrTp = 0x18;
		no_of_el = gotoArrayTRTP_Gen2(stream, TrTp, 0);
		zdarzenia.noOfVuFaults = (short) no_of_el;
		zdarzenia.FaultRecords = new ESMStructures.ZdarzeniaUsterki_FaultRecord[zdarzenia.noOfVuFaults];

		for (loop = 0; loop != zdarzenia.noOfVuFaults; loop++) {
			zdarzenia.FaultRecords[loop] = new ESMStructures.ZdarzeniaUsterki_FaultRecord();
			parseOneFault(stream, zdarzenia.FaultRecords[loop], 2);
		}

		TrTp = 0x15;
		no_of_el = gotoArrayTRTP_Gen2(stream, TrTp, 0);
		zdarzenia.noOfVuEvents = (short) no_of_el;
		zdarzenia.EventRecords = new ESMStructures.ZdarzeniaUsterki_EventRecord[zdarzenia.noOfVuEvents];

		for (loop = 0; loop != zdarzenia.noOfVuEvents; loop++) {
			zdarzenia.EventRecords[loop] = new ESMStructures.ZdarzeniaUsterki_EventRecord();
			parseOneEvent(stream, zdarzenia.EventRecords[loop], 2);
		}

		TrTp = 0x1a;
		// Array 0x1a is read field by field as one record; its element count is ignored.
		gotoArrayTRTP_Gen2(stream, TrTp, 0);
		zdarzenia.LastOverspeedControlTime = GetTimeReal(stream);
		zdarzenia.FirstOverspeedsince = GetTimeReal(stream);
		zdarzenia.NumberOfOverspeedsince = (byte) (stream.read() & 0xFF);

		TrTp = 0x1b;
		no_of_el = gotoArrayTRTP_Gen2(stream, TrTp, 0);
		zdarzenia.NoOfVuOverSpeedingEvents = (short) no_of_el;
		zdarzenia.OverSpeedingEventRecord = new ESMStructures.VuOverSpeedingEventRecord[zdarzenia.NoOfVuOverSpeedingEvents];

		for (loop = 0; loop != zdarzenia.NoOfVuOverSpeedingEvents; loop++) {
			zdarzenia.OverSpeedingEventRecord[loop] = new ESMStructures.VuOverSpeedingEventRecord();
			parseOneOverSpeeding(stream, zdarzenia.OverSpeedingEventRecord[loop], 2);
		}

		TrTp = 0x1e;
		no_of_el = gotoArrayTRTP_Gen2(stream, TrTp, 0);
		zdarzenia.NoOfVuTimeAdjRecords = (short) no_of_el;
		zdarzenia.TimeAdjustmentRecord = new ESMStructures.VuTimeAdjustmentRecord[zdarzenia.NoOfVuTimeAdjRecords];

		for (loop = 0; loop != zdarzenia.NoOfVuTimeAdjRecords; loop++) {
			zdarzenia.TimeAdjustmentRecord[loop] = new ESMStructures.VuTimeAdjustmentRecord();
			parseOneTimeAdjustment(stream, zdarzenia.TimeAdjustmentRecord[loop], 2);
		}
	}

	/**
	 * Gen2 overview: each field group is reached by seeking its TRTP. Both certificates are taken
	 * as the first element of arrays 0x04 and 0x0f, so their length comes from the header element
	 * size rather than a fixed constant.
	 */
	private static void parseInformacjeOgolne_Gen2(InputStream stream, ESMStructures.DataOverview dok2, boolean oklejka) throws IOException {
		int loop, TrTp;

		TrTp = 0x04;
		dok2.MemberStateCertyfikate = gotoArrayTRTPAndReadToBuffer_Gen2(stream, TrTp, 0);
		TrTp = 0x0f;
		dok2.VUCertyfikate = gotoArrayTRTPAndReadToBuffer_Gen2(stream, TrTp, 0);
		TrTp = 0x0a;
		gotoArrayTRTP_Gen2(stream, TrTp, 0);
		dok2.VIN = GetString(stream, 17, false);
		// With oklejka the nation byte is read under TRTP 0x24; otherwise TRTP 0x0b is sought and
		// RegistrationNation keeps the value DataOverview starts with.
		if (oklejka) {
			TrTp = 0x24;
			gotoArrayTRTP_Gen2(stream, TrTp, 0);
			dok2.RegistrationNation = (byte) (stream.read() & 0xFF);
		} else {
			TrTp = 0x0b;
			gotoArrayTRTP_Gen2(stream, TrTp, 0);
		}
		dok2.RegistrationNumber = GetString(stream, 14, true);
		TrTp = 0x03;
		gotoArrayTRTP_Gen2(stream, TrTp, 0);
		dok2.CurrentDateTime = GetTimeReal(stream);
		TrTp = 0x13;
		gotoArrayTRTP_Gen2(stream, TrTp, 0);
		dok2.minDownloadableTime = GetTimeReal(stream);
		dok2.maxDownloadableTime = GetTimeReal(stream);
		TrTp = 0x02;
		gotoArrayTRTP_Gen2(stream, TrTp, 0);
		dok2.CardSlotStatus = (byte) (stream.read() & 0xFF);
		TrTp = 0x14;
		gotoArrayTRTP_Gen2(stream, TrTp, 0);
		dok2.PrevDownloadingTime = GetTimeReal(stream);
		dok2.PrevFullCardNumberType = (byte) (stream.read() & 0xFF);
		dok2.PrevFullCardNumberNation = (byte) (stream.read() & 0xFF);
		dok2.PrevFullCardNumber = GetString(stream, 16, false);

		// The generation byte sits between the previous card number and the company name only in
		// the Gen2 layout.
		dok2.Generation = (byte) (stream.read() & 0xFF);
		dok2.PrevCompanyName = GetString(stream, 36, true);
		TrTp = 0x10;

		// Counts above Short.MAX_VALUE were already rejected by checkArrayHeader, so this cast
		// cannot turn negative.
		dok2.noOfLocks = (short) gotoArrayTRTP_Gen2(stream, TrTp, 0);

		dok2.Locks = new ESMStructures.InformacjeOgolne_Lock[dok2.noOfLocks];
		for (loop = 0; loop != dok2.noOfLocks; loop++) {
			dok2.Locks[loop] = new ESMStructures.InformacjeOgolne_Lock();
			parseOneLock(stream, dok2.Locks[loop], 2);
		}

		TrTp = 0x11;
		dok2.noOfControls = (short) gotoArrayTRTP_Gen2(stream, TrTp, 0);
		dok2.Controls = new ESMStructures.InformacjeOgolne_Controls[dok2.noOfControls];
		for (loop = 0; loop != dok2.noOfControls; loop++) {
			dok2.Controls[loop] = new ESMStructures.InformacjeOgolne_Controls();
			parseOneControl(stream, dok2.Controls[loop], 2);
		}
	}
}
