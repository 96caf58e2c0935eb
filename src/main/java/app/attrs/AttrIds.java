/*
 * Holds fixed integer arrays of attribute ids, grouped by the kind of resource they style. The
 * class is abstract and holds only static data, so it is never instantiated.
 */
package app.attrs;

public abstract class AttrIds {
    //============= Attrs Ids used by resources ============================
    public static final int[] toolbarAttrs = {
    16843173, 16843551, 16844359, 2130903087, 2130903647};
    public static final int[] themeAttrs = {
    2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551};
    public static final int[] dialogAttrs = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130903542, 2130903552, 2130903553,
    2130903554, 2130904232};
    public static final int[] textAttrs = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
    16844048, 16844049, 16844050, 16844051};
    /**
     * The first id here is also the first id of toolbarAttrs, so both groups share that value.
     */
    public static final int[] iconAttrs = {
    16843173, 16844052};

}
