/*
 * Two progress callbacks used together: an operation is opened and closed through ProgressBarSet,
 * and between those calls ProgressBarSubSet reports how far its current step has got.
 */
package pl.dalnotec.app.io;

public interface UniDeviceListener {
	/**
	 * progress for sub part of operation, use as sub step, for operation
	 * defined by {@link UniDeviceListener#ProgressBarSet(String)}
	 * 
	 * @param percent
	 *            0-100
	 */
	void ProgressBarSubSet(int percent);

	/**
	 * manage progress bar sub operation define by ProgressBarSubSet
	 * 
	 * @param setString
	 *            gives string to display about operation progress. initialize
	 *            progress handler for this operation, if setString is null then
	 *            operation is finished
	 */
	void ProgressBarSet(String setString);

}
