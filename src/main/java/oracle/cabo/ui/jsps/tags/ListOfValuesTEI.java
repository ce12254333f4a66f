/*
 * Gives the inherited tag-info logic a fully qualified bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class ListOfValuesTEI extends BaseTagExtraInfo {

    @Override
    protected String getClassName() {
        return "oracle.cabo.ui.beans.templates.ListOfValuesBean";
    }
}
