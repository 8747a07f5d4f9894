package license;

/** token nieprawidłowy: uszkodzony, z błędnym podpisem albo z innej instalacji */
public interface InvalidResult extends ValidationResult {
}
