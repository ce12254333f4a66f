package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.RenderingContext;

/**
 * LafIconProvider supporting icons specified by URI.  
 */
public class InstallLafIconProvider extends LafIconProvider
{
  /**
   * Create an InstallLafIconProvider with the given Icons.
   */
  public InstallLafIconProvider(Object[] icons)
  {
    // Sized by the key count at construction; a key created after this gets an index past the end
    // of this array.
    _icons = new Icon[IconKey.getKeyCount()];
    _setIcons(icons);
  }

  /**
   * Create a InstallLafIconProvider from an existing provider, using some of
   * the Icons from that provider and adding in some new ones.
   */
  public InstallLafIconProvider(InstallLafIconProvider base,
                            Object[] newIcons)
  {
    _icons = new Icon[IconKey.getKeyCount()];
    // Copies the base array into a possibly larger new array, so keys created since the base was
    // built start as null.
    System.arraycopy(base._icons, 0, _icons, 0, base._icons.length);
    _setIcons(newIcons);
  }

  /**
   * Create a InstallLafIconProvider holding a copy of the Icons of an
   * existing provider.
   */
  public InstallLafIconProvider(
    InstallLafIconProvider base)
  {
    // Allocate an array of the same size as the base's and copy its Icons.
    int size = base._icons.length;
    // Same size as the base, so keys created since the base was built are out of range here.
    _icons = new Icon[size];
    System.arraycopy(base._icons, 0, _icons, 0, size);
  }

  public String getIconURI(RenderingContext context, IconKey key)
  {
    // Throws NullPointerException when no Icon was set for this key.
    return BaseLafRenderer.getAbsoluteImageURI(context, getIcon(key).getName());
  }

  protected Icon getIcon(IconKey key)
  {
    // Null when no Icon was set for the key; an index beyond the array throws
    // ArrayIndexOutOfBoundsException.
    return _icons[key.getKeyIndex()];
  }

  private void _setIcons(Object[] setIcons)
  {
    // Separate into keys and icons
    int length = setIcons.length / 2;
    // The input alternates key, Icon; an odd trailing element is dropped, so 5 entries give 2
    // pairs.
    IconKey[] keys = new IconKey[length];
    Icon[] icons = new Icon[length];

    for (int i = 0; i < keys.length; i++)
    {
      keys[i] = (IconKey)setIcons[2*i];
      icons[i] = (Icon)setIcons[2*i + 1];
    }

    // Walk the keys, filling in the icon array.
    // Any Icons we don't have a corresponding key for are ignored.
    for (int i = 0; i < length; i++)
    {
      // A null key skips its Icon; a later pair with the same key overwrites an earlier one.
      if (keys[i] != null)
      {
        _icons[keys[i].getKeyIndex()] = icons[i];
      }
    }
  }

  // Indexed with IconKey.getKeyIndex().
  private Icon[] _icons;
}
