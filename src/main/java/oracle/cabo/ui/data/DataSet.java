package oracle.cabo.ui.data;

/**
 * A DataObjectList that is itself a DataObject.
 */
public interface DataSet extends DataObject, DataObjectList
{
}
