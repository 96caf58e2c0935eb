/*
 * Two fixed int arrays of resource identifiers, exposed as public static constants.
 */
package app.styleables;

public abstract class ResourceIds {
  public static final int[] styleIds = {2130903646, 2130904044};

  public static final int[] attrIds = {16842931, 2130903659, 2130903660, 2130903661, 2130903706, 2130903715, 2130903716};
}
