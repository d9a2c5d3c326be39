/*
 * Event carrying the unit a DataPane reports as selected; the unit is null when no row matches.
 */
package hitachi.csmb.checker.gui;

import hitachi.csmb.checker.work.Iu;

import java.util.EventObject;

public class UpdateEvent extends EventObject{
    
    private Iu iu;
    public UpdateEvent(Object source) {
        super(source);
    }

    public Iu getIu() {
        return iu;
    }

    public void setIu(Iu iu) {
        this.iu = iu;
    }
    
}
