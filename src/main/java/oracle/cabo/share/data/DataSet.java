package oracle.cabo.share.data;

/**
 * A DataObject that is also a list of DataObjects.
 */
public interface DataSet extends DataObject, DataObjectList
{
}
