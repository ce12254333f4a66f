/*
 * NodeRole models roles in two kinds: base roles, each claiming one distinct bit of a 32-bit mask
 * recorded in the shared static _sBits, and composite roles, which OR together the bits of their
 * inherited roles and keep the non-base ones. satisfiesRole checks a base test role against that
 * mask and a composite test role by identity, searching inherited composites recursively.
 */
package oracle.cabo.ui;

/**
 * Class to represent roles.<p>
 */
public class NodeRole
{
  public NodeRole(String name)
  {
    this(name, null);
  }

  public NodeRole(String  name,
                  NodeRole[] inheritedRoles)
  {
    _name = name;
    _base = false;

    if (inheritedRoles != null)
    {
      // Counts non-base roles first so _roles is sized exactly; base roles are carried only by
      // bits.
      int nonBases = 0;
      for (int i = 0; i < inheritedRoles.length; i++)
      {
        NodeRole role = inheritedRoles[i];
        _bits |= role._bits;
        if (!role._base)
          nonBases++;
      }

      if (nonBases > 0)
      {
        int count = 0;
        _roles = new NodeRole[nonBases];
        for (int i = 0; i < inheritedRoles.length; i++)
        {
          NodeRole role = inheritedRoles[i];
          if (!role._base)
            _roles[count++] = role;
        }
      }
    }
  }

  /**
   * Returns true if the current role satisfies the testRole
   */
  public boolean satisfiesRole(NodeRole testRole)
  {
    if (testRole == this)
      return true;

    // For example, bits 0b101 against a base role with bit 0b100 intersect, so it matches.
    if (testRole._base)
      return ((_bits & testRole._bits) != 0);

    NodeRole[] roles = _roles;
    if (roles != null)
    {
      for (int i = 0; i < roles.length; i++)
        if (roles[i].satisfiesRole(testRole))
          return true;
    }

    return false;
  }

  public String toString()
  {
    StringBuffer buff = new StringBuffer();
    
    if (_name == null)
      buff.append("NodeRole[anonymous");
    else
      buff.append("NodeRole[name="+_name);

    if (_roles != null)
    {
      for (int i = 0; i < _roles.length; i++)
      {
        buff.append(',');
        buff.append(_roles[i]);
      }
    }

    buff.append(']');
    return buff.toString();
  }

  NodeRole(String name,
           int    bitIndex)
  {
    if (bitIndex >= 32)
      throw new IllegalArgumentException();

    _name = name;
    _base = true;
    _bits = (1 << bitIndex);

    // Locking the class guards _sBits, so a second base role with the same index throws.
    synchronized(NodeRole.class)
    {
      if ((_sBits & _bits) != 0)
        throw new IllegalArgumentException("Reusing role index");

      _sBits |= _bits;
    }
  }


  private String     _name;
  private int        _bits;
  private boolean    _base;
  private NodeRole[] _roles;
  private static int _sBits = 0;
}
