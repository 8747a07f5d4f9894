/*
 * Lists the keys a Messages.Resolver maps to text. EnglishMessages.get names every constant in its
 * switch, so adding a constant here without a matching case there makes get return the bare
 * constant name.
 */
package pl.dalnotec.app.esm;

/**
 * Klucz komunikatu ESM, uzywany przez Messages.get.
 */
public enum Msg {
  authentic,
  badcertyficate,
  cardfilename_activity_company,
  cardfilename_activity_driver,
  cardfilename_application_identification_ver2,
  cardfilename_border_crossing,
  cardfilename_cardparams,
  cardfilename_certCA,
  cardfilename_certcard,
  cardfilename_controlls,
  cardfilename_current,
  cardfilename_drivelic,
  cardfilename_events,
  cardfilename_faults,
  cardfilename_gnss_places,
  cardfilename_gnss_places_authentication,
  cardfilename_idcard,
  cardfilename_idchip,
  cardfilename_ident,
  cardfilename_lastdownload,
  cardfilename_load_type_entries,
  cardfilename_load_unload_operations,
  cardfilename_places,
  cardfilename_places_authentication,
  cardfilename_specyfic,
  cardfilename_vehicles,
  cardfilename_vehiclesunits,
  cardwrongexpirydate,
  certyficateCA,
  certyficate_card,
  certyficate_device,
  certyficates_card,
  certyficates_tacho,
  /**
   * Its text is used as the message of the IOException that ESMProber.skipSectionUntilSignature
   * throws on a damaged section.
   */
  data_corrupted,
  datetime_novalid,
  digest_bad,
  digest_corrupted,
  digest_crypted,
  error_file_corrupted,
  fakecertyficate,
  file_corrupted,
  filename_unknown,
  /**
   * These three keys give the wrong, no and OK markers, so a replacement resolver needs all three
   * to keep them distinct.
   */
  marker_digets_bad,
  marker_digets_none,
  marker_digets_ok,
  nocertyficate,
  nodata,
  nodigest,
  short_cardtype_name_company,
  short_cardtype_name_controller,
  short_cardtype_name_driver,
  short_cardtype_name_nocard,
  short_cardtype_name_unknown,
  short_cardtype_name_workshop,
  tachofilename_activity,
  tachofilename_drivercard,
  tachofilename_eventfaults,
  tachofilename_general,
  tachofilename_speeddetails,
  tachofilename_techdetails,
  valid_until,
  veryfication_digests
}
