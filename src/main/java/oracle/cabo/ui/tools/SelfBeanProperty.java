package oracle.cabo.ui.tools;

// This class is simply a placeholder for access to the field that contains the
// object reference that the adapter was created with.
class SelfBeanProperty extends BeanProperty
{
  // These methods are used by BuildBeanDOAdapter to decide how to
  // print out the code.
  public boolean isField()
  { 
    return false;
  }
  public String getName()
  { 
    // "." is not a Java identifier, so it never clashes with a real property name.
    return ".";
  }
  public String getMethodName()
  {
    // Never reached, because _printReturn checks for SelfBeanProperty before asking for a method
    // name.
    throw new UnsupportedOperationException();
  }

  public Class getReturnType()
  { 
    // Object is not primitive, so _printReturn emits plain "return instance;".
    return Object.class;
  }
  public int getScore()
  {
    // Doesn't matter; this object will not conflict with any 
    // other BeanProperty child
    return 0;
  }

  public String getParameterCall()
  {
    return "";
  }
}
