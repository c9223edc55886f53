/*
 * Pairs an animation resource ID with a display name; the effects dialog builds a list of these
 * and stores the chosen item's ID, not its position.
 */
package it.garbebex.com;

public class Effect_Item {

    public int ID_;
    public String Name_Effect;

    public Effect_Item(int ID, String Name) {
        ID_ = ID;
        Name_Effect = Name;

    }

    public int getID_() {
        return ID_;
    }

    public void setID_(int iD_) {
        ID_ = iD_;
    }

    public String getName_Effect() {
        return Name_Effect;
    }

    public void setName_Effect(String name_Effect) {
        Name_Effect = name_Effect;
    }

}
