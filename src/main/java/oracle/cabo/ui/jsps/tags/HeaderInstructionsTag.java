/*
 * Gives the named-child tag base the child name "headerInstructions".
 */
package oracle.cabo.ui.jsps.tags;

public class HeaderInstructionsTag extends BaseNamedChildTag {
    public HeaderInstructionsTag() {
    }

    protected String getChildName() {
        return "headerInstructions";
    }
}
