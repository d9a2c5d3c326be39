/*
 * Callback that DataPane invokes for each selection update, null units included.
 */
package hitachi.csmb.checker.gui;

public interface UpdateListener {
    
    public void updatePerformed(UpdateEvent event);
}
