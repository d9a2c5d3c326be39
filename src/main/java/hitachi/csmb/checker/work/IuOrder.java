package hitachi.csmb.checker.work;

/**
 * A pending write for one unit. id selects the 32-register block, and the six values go out as one
 * request to offsets 3 to 8 in field order. For example, id 2 is written from register 20067.
 */
public class IuOrder {
	private int id ;
    /**
     * The field order must match the register order used by Worker.sendOrder.
     */
    private int onOffSet ;
	private int modeSet ;
	private int fanSet ;
	private int tempSet ;
	private int louverSet ;
	private int centralSet ;
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the onOffSet
	 */
	public int getOnOffSet() {
		return onOffSet;
	}
	/**
	 * @param onOffSet the onOffSet to set
	 */
	public void setOnOffSet(int onOffSet) {
		this.onOffSet = onOffSet;
	}
	/**
	 * @return the modeSet
	 */
	public int getModeSet() {
		return modeSet;
	}
	/**
	 * @param modeSet the modeSet to set
	 */
	public void setModeSet(int modeSet) {
		this.modeSet = modeSet;
	}
	/**
	 * @return the fanSet
	 */
	public int getFanSet() {
		return fanSet;
	}
	/**
	 * @param fanSet the fanSet to set
	 */
	public void setFanSet(int fanSet) {
		this.fanSet = fanSet;
	}
	/**
	 * @return the tempSet
	 */
	public int getTempSet() {
		return tempSet;
	}
	/**
	 * @param tempSet the tempSet to set
	 */
	public void setTempSet(int tempSet) {
		this.tempSet = tempSet;
	}
	/**
	 * @return the louverSet
	 */
	public int getLouverSet() {
		return louverSet;
	}
	/**
	 * @param louverSet the louverSet to set
	 */
	public void setLouverSet(int louverSet) {
		this.louverSet = louverSet;
	}
	/**
	 * @return the centralSet
	 */
	public int getCentralSet() {
		return centralSet;
	}
	/**
	 * @param centralSet the centralSet to set
	 */
	public void setCentralSet(int centralSet) {
		this.centralSet = centralSet;
	}
}
