/*
 * Gives the inherited tag-info logic a fully qualified bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class ListTEI extends BaseTagExtraInfo {

    @Override
    protected String getClassName() {
        return "oracle.cabo.ui.beans.form.ListBean";
    }
}
