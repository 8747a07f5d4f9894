/*
 * Checked exception carrying the localized message of a failed certificate or signature check.
 */
package pl.dalnotec.app.esm.verfiers;

public class ESMVerifierException extends Exception
{
    public ESMVerifierException(String message)
    {
        super(message);
    }

    private static final long serialVersionUID = -2219673784555311764L;

}
