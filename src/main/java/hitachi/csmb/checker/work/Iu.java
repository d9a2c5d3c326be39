package hitachi.csmb.checker.work;

/**
 * Hitachi Unit
 *
 */
public class Iu {
	/**
	 * Values for one unit, copied from its 32-register block by Worker.setUnitData. id is the
	 * block index 0 to 255, not a register value. The block starts at register 20000 + id * 32.
	 */
	private int id ;
	/**
	 * ouAdd and iuAdd come from offsets 1 and 2 of the block.
	 */
	private int ouAdd ;
	private int iuAdd ;
	/**
	 * The six Set fields are offsets 3 to 8 in declaration order. IuOrder writes the same six
	 * registers back in this order.
	 */
	private int onOffSet ;
	private int modeSet ;
	private int fanSet ;
	private int tempSet ;
	private int louverSet ;
	private int centralSet ;
	/**
	 * The five Read fields are offsets 9 to 13.
	 */
	private int onOffRead ;
	private int modeRead ;
	private int fanRead ;
	private int tempRead ;
	private int louverRead ;
	/**
	 * rcsGroup is offset 14. tin, tout, tgas and tliquid follow at 15 to 18.
	 */
	private int rcsGroup ;
	private int tin ;
	private int tout ;
	private int tgas ;
	private int tliquid ;
	/**
	 * alarm through options are offsets 19 to 27 in declaration order. Offsets 28 to 31 are read
	 * but not kept.
	 */
	private int alarm ;
	private int compStop ;
	private int ev ;
	private int status ;
	private int defrost ;
	/**
	 * tOutdoor is offset 24. Its accessors are getTOutdoor and setTOutdoor.
	 */
	private int tOutdoor ;
	private int powerGroup ;
	private int timerDisabled ;
	/**
	 * Every field but id is set from a register cast to short, so it holds -32768 to 32767.
	 */
	private int options ;
	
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
	 * @return the ouAdd
	 */
	public int getOuAdd() {
		return ouAdd;
	}
	/**
	 * @param ouAdd the ouAdd to set
	 */
	public void setOuAdd(int ouAdd) {
		this.ouAdd = ouAdd;
	}
	/**
	 * @return the iuAdd
	 */
	public int getIuAdd() {
		return iuAdd;
	}
	/**
	 * @param iuAdd the iuAdd to set
	 */
	public void setIuAdd(int iuAdd) {
		this.iuAdd = iuAdd;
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
	/**
	 * @return the onOffRead
	 */
	public int getOnOffRead() {
		return onOffRead;
	}
	/**
	 * @param onOffRead the onOffRead to set
	 */
	public void setOnOffRead(int onOffRead) {
		this.onOffRead = onOffRead;
	}
	/**
	 * @return the modeRead
	 */
	public int getModeRead() {
		return modeRead;
	}
	/**
	 * @param modeRead the modeRead to set
	 */
	public void setModeRead(int modeRead) {
		this.modeRead = modeRead;
	}
	/**
	 * @return the fanRead
	 */
	public int getFanRead() {
		return fanRead;
	}
	/**
	 * @param fanRead the fanRead to set
	 */
	public void setFanRead(int fanRead) {
		this.fanRead = fanRead;
	}
	/**
	 * @return the tempRead
	 */
	public int getTempRead() {
		return tempRead;
	}
	/**
	 * @param tempRead the tempRead to set
	 */
	public void setTempRead(int tempRead) {
		this.tempRead = tempRead;
	}
	/**
	 * @return the louverRead
	 */
	public int getLouverRead() {
		return louverRead;
	}
	/**
	 * @param louverRead the louverRead to set
	 */
	public void setLouverRead(int louverRead) {
		this.louverRead = louverRead;
	}
	/**
	 * @return the rcsGroup
	 */
	public int getRcsGroup() {
		return rcsGroup;
	}
	/**
	 * @param rcsGroup the rcsGroup to set
	 */
	public void setRcsGroup(int rcsGroup) {
		this.rcsGroup = rcsGroup;
	}
	/**
	 * @return the tin
	 */
	public int getTin() {
		return tin;
	}
	/**
	 * @param tin the tin to set
	 */
	public void setTin(int tin) {
		this.tin = tin;
	}
	/**
	 * @return the tout
	 */
	public int getTout() {
		return tout;
	}
	/**
	 * @param tout the tout to set
	 */
	public void setTout(int tout) {
		this.tout = tout;
	}
	/**
	 * @return the tgas
	 */
	public int getTgas() {
		return tgas;
	}
	/**
	 * @param tgas the tgas to set
	 */
	public void setTgas(int tgas) {
		this.tgas = tgas;
	}
	/**
	 * @return the tliquid
	 */
	public int getTliquid() {
		return tliquid;
	}
	/**
	 * @param tliquid the tliquid to set
	 */
	public void setTliquid(int tliquid) {
		this.tliquid = tliquid;
	}
	/**
	 * @return the alarm
	 */
	public int getAlarm() {
		return alarm;
	}
	/**
	 * @param alarm the alarm to set
	 */
	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}
	/**
	 * @return the compStop
	 */
	public int getCompStop() {
		return compStop;
	}
	/**
	 * @param compStop the compStop to set
	 */
	public void setCompStop(int compStop) {
		this.compStop = compStop;
	}
	/**
	 * @return the ev
	 */
	public int getEv() {
		return ev;
	}
	/**
	 * @param ev the ev to set
	 */
	public void setEv(int ev) {
		this.ev = ev;
	}
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @return the defrost
	 */
	public int getDefrost() {
		return defrost;
	}
	/**
	 * @param defrost the defrost to set
	 */
	public void setDefrost(int defrost) {
		this.defrost = defrost;
	}
	/**
	 * @return the outdoor
	 */
	public int getTOutdoor() {
		return tOutdoor;
	}
	/**
	 * @param outdoor the outdoor to set
	 */
	public void setTOutdoor(int outdoor) {
		this.tOutdoor = outdoor;
	}
	/**
	 * @return the powerGroup
	 */
	public int getPowerGroup() {
		return powerGroup;
	}
	/**
	 * @param powerGroup the powerGroup to set
	 */
	public void setPowerGroup(int powerGroup) {
		this.powerGroup = powerGroup;
	}
	/**
	 * @return the timerDisabled
	 */
	public int getTimerDisabled() {
		return timerDisabled;
	}
	/**
	 * @param timerDisabled the timerDisabled to set
	 */
	public void setTimerDisabled(int timerDisabled) {
		this.timerDisabled = timerDisabled;
	}
	/**
	 * @return the options
	 */
	public int getOptions() {
		return options;
	}
	/**
	 * @param options the options to set
	 */
	public void setOptions(int options) {
		this.options = options;
	}
}
