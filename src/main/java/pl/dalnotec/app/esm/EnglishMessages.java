/*
 * Supplies the built-in English texts behind Messages. It is the resolver Messages starts with and
 * returns to when null is registered, and defaultResolver hands out a new instance of it. It holds
 * two coded lookup tables, country codes and event or fault codes, plus a switch mapping every Msg
 * key to a short label. It is package-private and final, so outside code reaches it only through
 * Messages.
 */
package pl.dalnotec.app.esm;

final class EnglishMessages implements Messages.Resolver {

    /**
     * Each entry packs three comma-separated fields: a two-digit hex code, an abbreviation and an
     * English name; for example, "28,PL,Poland" is code 0x28 = 40 at index 40. Codes 00 to 33 run
     * without gaps, so for indexes 0 to 51 the index equals the code. The last three entries use
     * FD, FE and FF at indexes 52 to 54, so a lookup by code must compare the first field rather
     * than index the array. Some fields keep leading spaces, as in the entries for 00 and 08.
     */
    private static final String[] COUNTRIES = {
            "00, ,No information", "01,A,Austria", "02,AL,Albania", "03,AND,Andorra", "04,ARM,Armenia", "05,AZ,Azerbaijan",
            "06,B,Belgium", "07,BG,Bulgaria", "08,BIH, Bosnia and Herzegovina", "09,BY,Belarus", "0A,CH,Switzlerland",
            "0B,CY,Cyprus", "0C,CZ,Czech Republic", "0D,D,Germany", "0E,DK,Denmark", "0F,E,Spain", "10,EST,Estonia",
            "11,F,France", "12,FIN,Finland", "13,FL,Liechtenstein", "14,FR,Faroes", "15,UK,United Kingdom", "16,GE,Georgia",
            "17,GR,Greece", "18,H,Hungary", "19,HR,Croatia", "1A,I,Italy", "1B,IRL,Ireland", "1C,IS,Iceland",
            "1D,KZ,Kazachstan", "1E,L,Luxembourg", "1F,LT,Lithuania", "20,LV,Latvia", "21,M,Malta", "22,MC,Monaco",
            "23,MD,Republic of Moldavia", "24,MK,Macedonia", "25,N,Norway", "26,NL,The Netherlands", "27,P,Portugal",
            "28,PL,Poland", "29,RO,Romania", "2A,RSM,San Marino", "2B,RUS,The Russian Federation", "2C,S,Sweden",
            "2D,SK,Slovakia", "2E,SLO,Slovenia", "2F,TM,Turkmenistan", "30,TR,Turkey", "31,UA,Ukraine", "32,V,Vatican City",
            "33,YU,Yugoslavia", "FD,EC,European Community", "FE,EUR,Rest of the Europe", "FF,WLD,Rest of the world"
    };

    /**
     * Each entry is a two-digit hex code, a space, then the text. The 65 entries run from 00 to 40
     * with no gap, so the index equals the code; index 0x12 = 18 holds the entry starting "12".
     * Unused codes in each block of sixteen hold "---" and keep that alignment, so removing one
     * would shift every later code.
     */
    private static final String[] EVENT_FAULT_CODES = {
            "00 event - no details",
            "01 insertion of an invaild card",
            "02 cards conflict",
            "03 time overlap",
            "04 driving without valid card",
            "05 insertion while driving",
            "06 card not closed",
            "07 over-speeding",
            "08 power interruption",
            "09 sensor fault",
            "0A ---",
            "0B ---",
            "0C ---",
            "0D ---",
            "0E ---",
            "0F ---",
            "10 events related to the attempts of breaching security of recording equipment",
            "11 failed authentication of the sensor",
            "12 authentication errors of the driver card",
            "13 unauthorised changes to the sensor",
            "14 Integrity error, the authenticity of the data on the driver card is not assured",
            "15 Integrity error, the authenticity of the saved user data is not assured",
            "16 internal data transmission error",
            "17 unauthorized opening of the casing",
            "18 damaging of recording equipment",
            "19 ---",
            "1A ---",
            "1B ---",
            "1C ---",
            "1D ---",
            "1E ---",
            "1F ---",
            "20 events related to the attempts of breaching security of sensor",
            "21 failed authentication",
            "22 Integrity error, the authenticity of the memory data is not assured",
            "23 internal data transmission error",
            "24 unauthorized opening of the casing",
            "25 damaging of the sensor",
            "26 ---",
            "27 ---",
            "28 ---",
            "29 ---",
            "2A ---",
            "2B ---",
            "2C ---",
            "2D ---",
            "2E ---",
            "2F ---",
            "30 recording equipment fault",
            "31 internal fault",
            "32 printer fault",
            "33 display fault",
            "34 download fault",
            "35 sensor fault",
            "36 ---",
            "37 ---",
            "38 ---",
            "39 ---",
            "3A ---",
            "3B ---",
            "3C ---",
            "3D ---",
            "3E ---",
            "3F ---",
            "40 card fault"
    };

    /**
     * Holds no state, so every instance behaves the same.
     */
    public EnglishMessages() {
    }

    /**
     * Returns a fresh copy on each call, so a caller may change or sort its array without
     * affecting the shared table or other callers.
     */
    public String[] countries() {
        return COUNTRIES.clone();
    }

    /**
     * Copied for the same reason, so no caller can break the shared table's index-equals-code
     * alignment.
     */
    public String[] eventFaultCodes() {
        return EVENT_FAULT_CODES.clone();
    }

    /**
     * Maps each key to fixed text with no formatting arguments; a null key makes the switch throw
     * NullPointerException.
     */
    public String get(Msg key) {
        switch (key) {
            case authentic:
                return "authentic";

            case badcertyficate:
                return "Invalid certificate.";

            // Both activity keys fall through to one label, so their texts cannot be told apart.
            case cardfilename_activity_company:
            case cardfilename_activity_driver:
                return "activity";

            case cardfilename_application_identification_ver2:
                return "card parameters VER 2";

            case cardfilename_border_crossing:
                return "border crossing";

            case cardfilename_cardparams:
                return "card parameters";

            case cardfilename_certCA:
                return "CA certificates";

            case cardfilename_certcard:
                return "card certificated";

            case cardfilename_controlls:
                return "controls";

            case cardfilename_current:
                return "current state";

            case cardfilename_drivelic:
                return "driver licence";

            case cardfilename_events:
                return "events";

            case cardfilename_faults:
                return "faults";

            case cardfilename_gnss_places:
                return "GNSS places";

            case cardfilename_gnss_places_authentication:
                return "gnss places authentication";

            case cardfilename_idcard:
                return "card id";

            case cardfilename_idchip:
                return "chip id";

            case cardfilename_ident:
                return "identification data";

            case cardfilename_lastdownload:
                return "last read-out";

            case cardfilename_load_type_entries:
                return "load type operations";

            case cardfilename_load_unload_operations:
                return "load/unload operations";

            case cardfilename_places:
                return "places";

            case cardfilename_places_authentication:
                return "places authentication";

            case cardfilename_specyfic:
                return "specific states";

            case cardfilename_vehicles:
                return "vehicles";

            case cardfilename_vehiclesunits:
                return "vehicles units";

            case cardwrongexpirydate:
                return "Wrong expiry date of the card certificate";

            case certyficateCA:
                return "CA certificate";

            // This returns the same text as certyficates_card, and datetime_novalid matches
            // nodata, so a returned string does not identify its key.
            case certyficate_card:
                return "Card certificates";

            case certyficate_device:
                return "Device certificate";

            case certyficates_card:
                return "Card certificates";

            case certyficates_tacho:
                return "Tachograph certificates";

            // This text becomes the IOException message that ESMProber.skipSectionUntilSignature
            // throws, so changing it changes what callers see in caught exceptions.
            case data_corrupted:
                return "data corrupted";

            case datetime_novalid:
                return "no data";

            case digest_bad:
                return "signature invalid";

            case digest_corrupted:
                return "signature corrupted";

            case digest_crypted:
                return "signature encrypted";

            case error_file_corrupted:
                return "File error";

            case fakecertyficate:
                return "Certificate signature invalid. False certificate.";

            case file_corrupted:
                return "File corrupted or incorrect data format!";

            // Returns the same three dashes used for unused codes in EVENT_FAULT_CODES.
            case filename_unknown:
                return "---";

            // The three marker_digets texts form a three-way status set and must stay distinct
            // from one another.
            case marker_digets_bad:
                return "wrong";

            case marker_digets_none:
                return "no";

            case marker_digets_ok:
                return "OK";

            case nocertyficate:
                return "No required Certificate.";

            case nodata:
                return "no data";

            case nodigest:
                return "no signature";

            // The six short card-type labels cover the four card kinds of ESMProber.ESMType plus
            // no card and not recognized.
            case short_cardtype_name_company:
                return "company";

            case short_cardtype_name_controller:
                return "control";

            case short_cardtype_name_driver:
                return "driver";

            case short_cardtype_name_nocard:
                return "no card";

            case short_cardtype_name_unknown:
                return "not recognized";

            case short_cardtype_name_workshop:
                return "workshop";

            case tachofilename_activity:
                return "activities";

            case tachofilename_drivercard:
                return "driver card";

            case tachofilename_eventfaults:
                return "events and faults";

            case tachofilename_general:
                return "general information";

            case tachofilename_speeddetails:
                return "speed details";

            case tachofilename_techdetails:
                return "technical data";

            case valid_until:
                return "valid until";

            case veryfication_digests:
                return "Verification of signatures";

            // Every Msg constant has its own case above, so this branch is reached only by a
            // constant added without one; it then yields the constant name instead of null.
            default:
                return key.name();
        }
    }
}
