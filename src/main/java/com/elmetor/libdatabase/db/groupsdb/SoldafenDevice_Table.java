/*
 * Maps SoldafenDevice objects to and from rows of one SQLite table through DBFlow's ModelAdapter
 * contract. The Property constants name each column for building queries. The bind methods copy
 * model getters into ContentValues or into positional statement parameters, and loadFromCursor
 * copies a result row back through the setters. deviceId is an auto-incremented primary key, so
 * the insert paths leave it out, the compiled-insert and update paths include it, and delete,
 * exists and the primary-key clause use it alone. Booleans are stored as INTEGER 1 or 0, and they
 * read back as false when the column is absent or NULL.
 */
package com.elmetor.libdatabase.db.groupsdb;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter that maps SoldafenDevice to the `SoldafenDevice` SQLite table. Each column appears in many
 * places below: the Property constants, ALL_COLUMN_PROPERTIES, getProperty, every bind method,
 * every SQL string and loadFromCursor. Adding, removing or reordering a column means changing all
 * of them together, or bound values land in the wrong columns.
 */
public final class SoldafenDevice_Table extends ModelAdapter<SoldafenDevice> {

  /**
   * The primary-key column. getPrimaryConditionClause builds its WHERE condition from this
   * constant, and getAutoIncrementingColumnName names the same column.
   */
  public static final Property<Integer> deviceId = new Property<Integer>(SoldafenDevice.class, "deviceId");

  public static final Property<String> emailName = new Property<String>(SoldafenDevice.class, "emailName");

  public static final Property<String> deviceNickName = new Property<String>(SoldafenDevice.class, "deviceNickName");

  public static final Property<String> modifiedName = new Property<String>(SoldafenDevice.class, "modifiedName");

  public static final Property<String> deviceMac = new Property<String>(SoldafenDevice.class, "deviceMac");

  /**
   * Integer-typed constants such as this one map to INTEGER columns in getCreationQuery, and the
   * statement bind methods write them with bindLong.
   */
  public static final Property<Integer> deviceType = new Property<Integer>(SoldafenDevice.class, "deviceType");

  public static final Property<Integer> groupId = new Property<Integer>(SoldafenDevice.class, "groupId");

  public static final Property<String> groupIdList = new Property<String>(SoldafenDevice.class, "groupIdList");

  public static final Property<Integer> sceneId = new Property<Integer>(SoldafenDevice.class, "sceneId");

  public static final Property<Integer> serverSceneId = new Property<Integer>(SoldafenDevice.class, "serverSceneId");

  /**
   * Boolean-typed constants map to INTEGER columns holding 1 or 0, because SQLite has no boolean
   * type. loadFromCursor converts them back by hand.
   */
  public static final Property<Boolean> switchPower = new Property<Boolean>(SoldafenDevice.class, "switchPower");

  public static final Property<Boolean> isMainNode = new Property<Boolean>(SoldafenDevice.class, "isMainNode");

  public static final Property<Boolean> is24GDevice = new Property<Boolean>(SoldafenDevice.class, "is24GDevice");

  /**
   * String-typed constants map to TEXT columns. The statement bind methods write them with
   * bindStringOrNull, so a null field is stored as SQL NULL rather than failing.
   */
  public static final Property<String> cct = new Property<String>(SoldafenDevice.class, "cct");

  public static final Property<String> lightLib = new Property<String>(SoldafenDevice.class, "lightLib");

  public static final Property<String> cctlib = new Property<String>(SoldafenDevice.class, "cctlib");

  public static final Property<String> cctctob = new Property<String>(SoldafenDevice.class, "cctctob");

  public static final Property<String> hsi = new Property<String>(SoldafenDevice.class, "hsi");

  public static final Property<String> hsirgb = new Property<String>(SoldafenDevice.class, "hsirgb");

  public static final Property<String> gels = new Property<String>(SoldafenDevice.class, "gels");

  public static final Property<String> colorCoordinate = new Property<String>(SoldafenDevice.class, "colorCoordinate");

  public static final Property<String> rgbcw = new Property<String>(SoldafenDevice.class, "rgbcw");

  public static final Property<String> scene = new Property<String>(SoldafenDevice.class, "scene");

  public static final Property<String> pixel = new Property<String>(SoldafenDevice.class, "pixel");

  public static final Property<String> colorEffectPicker = new Property<String>(SoldafenDevice.class, "colorEffectPicker");

  public static final Property<String> musicFx = new Property<String>(SoldafenDevice.class, "musicFx");

  public static final Property<Boolean> isCollect = new Property<Boolean>(SoldafenDevice.class, "isCollect");

  /**
   * The only Long column. It is bound with bindLong and read with getLongOrDefault, unlike the
   * Integer columns, which are read back with getIntOrDefault.
   */
  public static final Property<Long> serverId = new Property<Long>(SoldafenDevice.class, "serverId");

  public static final Property<Integer> realStatus = new Property<Integer>(SoldafenDevice.class, "realStatus");

  public static final Property<String> deviceStyle = new Property<String>(SoldafenDevice.class, "deviceStyle");

  public static final Property<String> subDeviceStyle = new Property<String>(SoldafenDevice.class, "subDeviceStyle");

  public static final Property<String> deviceUuid = new Property<String>(SoldafenDevice.class, "deviceUuid");

  public static final Property<String> addTime = new Property<String>(SoldafenDevice.class, "addTime");

  public static final Property<Integer> serverGroupId = new Property<Integer>(SoldafenDevice.class, "serverGroupId");

  public static final Property<String> serverGroupIdList = new Property<String>(SoldafenDevice.class, "serverGroupIdList");

  public static final Property<Integer> fanMode = new Property<Integer>(SoldafenDevice.class, "fanMode");

  public static final Property<Integer> tempUnitType = new Property<Integer>(SoldafenDevice.class, "tempUnitType");

  public static final Property<Integer> modeType = new Property<Integer>(SoldafenDevice.class, "modeType");

  public static final Property<Boolean> switchDmx = new Property<Boolean>(SoldafenDevice.class, "switchDmx");

  public static final Property<Integer> dmxFlashStatus = new Property<Integer>(SoldafenDevice.class, "dmxFlashStatus");

  public static final Property<Boolean> isFromDemo = new Property<Boolean>(SoldafenDevice.class, "isFromDemo");

  /**
   * Holds all 41 columns in the same order as the CREATE TABLE statement, with deviceId first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{deviceId, emailName, deviceNickName, modifiedName, deviceMac, deviceType, groupId, groupIdList, sceneId, serverSceneId, switchPower, isMainNode, is24GDevice, cct, lightLib, cctlib, cctctob, hsi, hsirgb, gels, colorCoordinate, rgbcw, scene, pixel, colorEffectPicker, musicFx, isCollect, serverId, realStatus, deviceStyle, subDeviceStyle, deviceUuid, addTime, serverGroupId, serverGroupIdList, fanMode, tempUnitType, modeType, switchDmx, dmxFlashStatus, isFromDemo};

  /**
   * The DatabaseDefinition is passed straight to ModelAdapter, which ties this adapter to the
   * database that owns the table.
   */
  public SoldafenDevice_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * exists names the same class in its FROM clause, so both refer to one table.
   */
  @Override
  public final Class<SoldafenDevice> getModelClass() {
    return SoldafenDevice.class;
  }

  @Override
  public final String getTableName() {
    // The name carries its backticks, matching the quoting used in every SQL string below.
    return "`SoldafenDevice`";
  }

  @Override
  public final SoldafenDevice newInstance() {
    // Supplies the empty model that loadFromCursor then fills. This requires SoldafenDevice to
    // have an accessible no-argument constructor.
    return new SoldafenDevice();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted name alone. For
    // example, getProperty("cct") and getProperty("`cct`") both reach the `cct` case below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    // Matching is exact and case-sensitive, because a Java string switch compares with equals. For
    // example, "CCT" becomes "`CCT`" and falls through to the default branch.
    switch (quoted) {
      case "`deviceId`": {
        return deviceId;
      }
      case "`emailName`": {
        return emailName;
      }
      case "`deviceNickName`": {
        return deviceNickName;
      }
      case "`modifiedName`": {
        return modifiedName;
      }
      case "`deviceMac`": {
        return deviceMac;
      }
      case "`deviceType`": {
        return deviceType;
      }
      case "`groupId`": {
        return groupId;
      }
      case "`groupIdList`": {
        return groupIdList;
      }
      case "`sceneId`": {
        return sceneId;
      }
      case "`serverSceneId`": {
        return serverSceneId;
      }
      case "`switchPower`": {
        return switchPower;
      }
      case "`isMainNode`": {
        return isMainNode;
      }
      case "`is24GDevice`": {
        return is24GDevice;
      }
      case "`cct`": {
        return cct;
      }
      case "`lightLib`": {
        return lightLib;
      }
      case "`cctlib`": {
        return cctlib;
      }
      case "`cctctob`": {
        return cctctob;
      }
      case "`hsi`": {
        return hsi;
      }
      case "`hsirgb`": {
        return hsirgb;
      }
      case "`gels`": {
        return gels;
      }
      case "`colorCoordinate`": {
        return colorCoordinate;
      }
      case "`rgbcw`": {
        return rgbcw;
      }
      case "`scene`": {
        return scene;
      }
      case "`pixel`": {
        return pixel;
      }
      case "`colorEffectPicker`": {
        return colorEffectPicker;
      }
      case "`musicFx`": {
        return musicFx;
      }
      case "`isCollect`": {
        return isCollect;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`realStatus`": {
        return realStatus;
      }
      case "`deviceStyle`": {
        return deviceStyle;
      }
      case "`subDeviceStyle`": {
        return subDeviceStyle;
      }
      case "`deviceUuid`": {
        return deviceUuid;
      }
      case "`addTime`": {
        return addTime;
      }
      case "`serverGroupId`": {
        return serverGroupId;
      }
      case "`serverGroupIdList`": {
        return serverGroupIdList;
      }
      case "`fanMode`": {
        return fanMode;
      }
      case "`tempUnitType`": {
        return tempUnitType;
      }
      case "`modeType`": {
        return modeType;
      }
      case "`switchDmx`": {
        return switchDmx;
      }
      case "`dmxFlashStatus`": {
        return dmxFlashStatus;
      }
      case "`isFromDemo`": {
        return isFromDemo;
      }
      // Any name that is not one of the 41 columns, such as a typo or a column of another table,
      // ends here as an exception rather than as a null result.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SoldafenDevice model, Number id) {
    // Receives the row id generated for an insert. The Number is narrowed with intValue to fit the
    // model's int key, so a generated id of 17L is stored as deviceId 17.
    model.setDeviceId( id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(SoldafenDevice model) {
    // Reads the same field that updateAutoIncrement writes, so the two methods form a get/set pair
    // over the key.
    return model.getDeviceId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // A bare name without backticks, unlike getTableName and the column names in the SQL strings.
    return "deviceId";
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<SoldafenDevice> createSingleModelSaver() {
    // Picks DBFlow's auto-increment-aware saver. It works together with getAutoIncrementingId,
    // updateAutoIncrement and the two INSERT forms below, one with deviceId and one without.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<SoldafenDevice>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, not a copy.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SoldafenDevice model) {
    // deviceId is absent here, which leaves SQLite's AUTOINCREMENT to assign it.
    // bindToContentValues is the variant that adds the key.
    values.put("`emailName`", model.getEmailName());
    values.put("`deviceNickName`", model.getDeviceNickName());
    values.put("`modifiedName`", model.getModifiedName());
    values.put("`deviceMac`", model.getDeviceMac());
    values.put("`deviceType`", model.getDeviceType());
    values.put("`groupId`", model.getGroupId());
    values.put("`groupIdList`", model.getGroupIdList());
    values.put("`sceneId`", model.getSceneId());
    values.put("`serverSceneId`", model.getServerSceneId());
    // Booleans go into ContentValues as 1 or 0. This matches the INTEGER column type and what
    // loadFromCursor's getBoolean reads back.
    values.put("`switchPower`", model.isSwitchPower() ? 1 : 0);
    values.put("`isMainNode`", model.isMainNode() ? 1 : 0);
    values.put("`is24GDevice`", model.is24GDevice() ? 1 : 0);
    values.put("`cct`", model.getCct());
    values.put("`lightLib`", model.getLightLib());
    values.put("`cctlib`", model.getCctlib());
    values.put("`cctctob`", model.getCctctob());
    values.put("`hsi`", model.getHsi());
    values.put("`hsirgb`", model.getHsirgb());
    values.put("`gels`", model.getGels());
    values.put("`colorCoordinate`", model.getColorCoordinate());
    values.put("`rgbcw`", model.getRgbcw());
    values.put("`scene`", model.getScene());
    values.put("`pixel`", model.getPixel());
    values.put("`colorEffectPicker`", model.getColorEffectPicker());
    values.put("`musicFx`", model.getMusicFx());
    values.put("`isCollect`", model.isCollect() ? 1 : 0);
    values.put("`serverId`", model.getServerId());
    values.put("`realStatus`", model.getRealStatus());
    values.put("`deviceStyle`", model.getDeviceStyle());
    values.put("`subDeviceStyle`", model.getSubDeviceStyle());
    values.put("`deviceUuid`", model.getDeviceUuid());
    values.put("`addTime`", model.getAddTime());
    values.put("`serverGroupId`", model.getServerGroupId());
    values.put("`serverGroupIdList`", model.getServerGroupIdList());
    values.put("`fanMode`", model.getFanMode());
    values.put("`tempUnitType`", model.getTempUnitType());
    values.put("`modeType`", model.getModeType());
    values.put("`switchDmx`", model.isSwitchDmx() ? 1 : 0);
    values.put("`dmxFlashStatus`", model.getDmxFlashStatus());
    values.put("`isFromDemo`", model.isFromDemo() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SoldafenDevice model) {
    // Puts the key first, then reuses bindToInsertValues for the other 40 columns, so the two
    // methods share a single list of non-key columns. ContentValues is keyed by column name, so
    // the order of the puts does not matter.
    values.put("`deviceId`", model.getDeviceId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SoldafenDevice model, int start) {
    // Positions are 1-based and offset by start. With start 0, emailName is parameter 1 and
    // isFromDemo is parameter 40, matching the 40 placeholders of getInsertStatementQuery. With
    // start 1, they shift to 2 through 41.
    statement.bindStringOrNull(1 + start, model.getEmailName());
    statement.bindStringOrNull(2 + start, model.getDeviceNickName());
    statement.bindStringOrNull(3 + start, model.getModifiedName());
    statement.bindStringOrNull(4 + start, model.getDeviceMac());
    // bindLong takes a long, so an int value widens without loss; for example, a deviceType of 3
    // binds as 3L.
    statement.bindLong(5 + start, model.getDeviceType());
    statement.bindLong(6 + start, model.getGroupId());
    statement.bindStringOrNull(7 + start, model.getGroupIdList());
    statement.bindLong(8 + start, model.getSceneId());
    statement.bindLong(9 + start, model.getServerSceneId());
    // Each boolean becomes 1L or 0L, in the same encoding as bindToInsertValues.
    statement.bindLong(10 + start, model.isSwitchPower() ? 1l : 0l);
    statement.bindLong(11 + start, model.isMainNode() ? 1l : 0l);
    statement.bindLong(12 + start, model.is24GDevice() ? 1l : 0l);
    statement.bindStringOrNull(13 + start, model.getCct());
    statement.bindStringOrNull(14 + start, model.getLightLib());
    statement.bindStringOrNull(15 + start, model.getCctlib());
    statement.bindStringOrNull(16 + start, model.getCctctob());
    statement.bindStringOrNull(17 + start, model.getHsi());
    statement.bindStringOrNull(18 + start, model.getHsirgb());
    statement.bindStringOrNull(19 + start, model.getGels());
    statement.bindStringOrNull(20 + start, model.getColorCoordinate());
    statement.bindStringOrNull(21 + start, model.getRgbcw());
    statement.bindStringOrNull(22 + start, model.getScene());
    statement.bindStringOrNull(23 + start, model.getPixel());
    statement.bindStringOrNull(24 + start, model.getColorEffectPicker());
    statement.bindStringOrNull(25 + start, model.getMusicFx());
    statement.bindLong(26 + start, model.isCollect() ? 1l : 0l);
    statement.bindLong(27 + start, model.getServerId());
    statement.bindLong(28 + start, model.getRealStatus());
    statement.bindStringOrNull(29 + start, model.getDeviceStyle());
    statement.bindStringOrNull(30 + start, model.getSubDeviceStyle());
    statement.bindStringOrNull(31 + start, model.getDeviceUuid());
    statement.bindStringOrNull(32 + start, model.getAddTime());
    statement.bindLong(33 + start, model.getServerGroupId());
    statement.bindStringOrNull(34 + start, model.getServerGroupIdList());
    statement.bindLong(35 + start, model.getFanMode());
    statement.bindLong(36 + start, model.getTempUnitType());
    statement.bindLong(37 + start, model.getModeType());
    statement.bindLong(38 + start, model.isSwitchDmx() ? 1l : 0l);
    statement.bindLong(39 + start, model.getDmxFlashStatus());
    statement.bindLong(40 + start, model.isFromDemo() ? 1l : 0l);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SoldafenDevice model) {
    // Parameter 1 is deviceId, and start 1 pushes the other 40 bindings to positions 2 through 41.
    // This lines up with getCompiledStatementQuery, which lists deviceId first and has 41
    // placeholders.
    statement.bindLong(1, model.getDeviceId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SoldafenDevice model) {
    // Positions 1 through 41 fill the SET list in CREATE TABLE order, and position 42 is the WHERE
    // key. Both bind the same current deviceId, so an update writes the key back with its own
    // value and does not move the row.
    statement.bindLong(1, model.getDeviceId());
    statement.bindStringOrNull(2, model.getEmailName());
    statement.bindStringOrNull(3, model.getDeviceNickName());
    statement.bindStringOrNull(4, model.getModifiedName());
    statement.bindStringOrNull(5, model.getDeviceMac());
    statement.bindLong(6, model.getDeviceType());
    statement.bindLong(7, model.getGroupId());
    statement.bindStringOrNull(8, model.getGroupIdList());
    statement.bindLong(9, model.getSceneId());
    statement.bindLong(10, model.getServerSceneId());
    statement.bindLong(11, model.isSwitchPower() ? 1l : 0l);
    statement.bindLong(12, model.isMainNode() ? 1l : 0l);
    statement.bindLong(13, model.is24GDevice() ? 1l : 0l);
    statement.bindStringOrNull(14, model.getCct());
    statement.bindStringOrNull(15, model.getLightLib());
    statement.bindStringOrNull(16, model.getCctlib());
    statement.bindStringOrNull(17, model.getCctctob());
    statement.bindStringOrNull(18, model.getHsi());
    statement.bindStringOrNull(19, model.getHsirgb());
    statement.bindStringOrNull(20, model.getGels());
    statement.bindStringOrNull(21, model.getColorCoordinate());
    statement.bindStringOrNull(22, model.getRgbcw());
    statement.bindStringOrNull(23, model.getScene());
    statement.bindStringOrNull(24, model.getPixel());
    statement.bindStringOrNull(25, model.getColorEffectPicker());
    statement.bindStringOrNull(26, model.getMusicFx());
    statement.bindLong(27, model.isCollect() ? 1l : 0l);
    statement.bindLong(28, model.getServerId());
    statement.bindLong(29, model.getRealStatus());
    statement.bindStringOrNull(30, model.getDeviceStyle());
    statement.bindStringOrNull(31, model.getSubDeviceStyle());
    statement.bindStringOrNull(32, model.getDeviceUuid());
    statement.bindStringOrNull(33, model.getAddTime());
    statement.bindLong(34, model.getServerGroupId());
    statement.bindStringOrNull(35, model.getServerGroupIdList());
    statement.bindLong(36, model.getFanMode());
    statement.bindLong(37, model.getTempUnitType());
    statement.bindLong(38, model.getModeType());
    statement.bindLong(39, model.isSwitchDmx() ? 1l : 0l);
    statement.bindLong(40, model.getDmxFlashStatus());
    statement.bindLong(41, model.isFromDemo() ? 1l : 0l);
    // Binds the WHERE placeholder. An unbound parameter is NULL in SQLite, and `deviceId`=NULL is
    // never true, so without this line no row would match.
    statement.bindLong(42, model.getDeviceId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SoldafenDevice model) {
    // Only the primary key is bound, to the single placeholder in getDeleteStatementQuery. No
    // other field of the model affects the delete.
    statement.bindLong(1, model.getDeviceId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists 40 columns with 40 placeholders and omits deviceId. It pairs with
    // bindToInsertStatement at start 0.
    return "INSERT INTO `SoldafenDevice`(`emailName`,`deviceNickName`,`modifiedName`,`deviceMac`,`deviceType`,`groupId`,`groupIdList`,`sceneId`,`serverSceneId`,`switchPower`,`isMainNode`,`is24GDevice`,`cct`,`lightLib`,`cctlib`,`cctctob`,`hsi`,`hsirgb`,`gels`,`colorCoordinate`,`rgbcw`,`scene`,`pixel`,`colorEffectPicker`,`musicFx`,`isCollect`,`serverId`,`realStatus`,`deviceStyle`,`subDeviceStyle`,`deviceUuid`,`addTime`,`serverGroupId`,`serverGroupIdList`,`fanMode`,`tempUnitType`,`modeType`,`switchDmx`,`dmxFlashStatus`,`isFromDemo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The insert query with deviceId added at the front, giving 41 placeholders. It pairs with
    // bindToStatement.
    return "INSERT INTO `SoldafenDevice`(`deviceId`,`emailName`,`deviceNickName`,`modifiedName`,`deviceMac`,`deviceType`,`groupId`,`groupIdList`,`sceneId`,`serverSceneId`,`switchPower`,`isMainNode`,`is24GDevice`,`cct`,`lightLib`,`cctlib`,`cctctob`,`hsi`,`hsirgb`,`gels`,`colorCoordinate`,`rgbcw`,`scene`,`pixel`,`colorEffectPicker`,`musicFx`,`isCollect`,`serverId`,`realStatus`,`deviceStyle`,`subDeviceStyle`,`deviceUuid`,`addTime`,`serverGroupId`,`serverGroupIdList`,`fanMode`,`tempUnitType`,`modeType`,`switchDmx`,`dmxFlashStatus`,`isFromDemo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 42 placeholders in total, 41 in SET plus the key in WHERE, matching
    // bindToUpdateStatement position by position.
    return "UPDATE `SoldafenDevice` SET `deviceId`=?,`emailName`=?,`deviceNickName`=?,`modifiedName`=?,`deviceMac`=?,`deviceType`=?,`groupId`=?,`groupIdList`=?,`sceneId`=?,`serverSceneId`=?,`switchPower`=?,`isMainNode`=?,`is24GDevice`=?,`cct`=?,`lightLib`=?,`cctlib`=?,`cctctob`=?,`hsi`=?,`hsirgb`=?,`gels`=?,`colorCoordinate`=?,`rgbcw`=?,`scene`=?,`pixel`=?,`colorEffectPicker`=?,`musicFx`=?,`isCollect`=?,`serverId`=?,`realStatus`=?,`deviceStyle`=?,`subDeviceStyle`=?,`deviceUuid`=?,`addTime`=?,`serverGroupId`=?,`serverGroupIdList`=?,`fanMode`=?,`tempUnitType`=?,`modeType`=?,`switchDmx`=?,`dmxFlashStatus`=?,`isFromDemo`=? WHERE `deviceId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, because deviceId is the primary key.
    return "DELETE FROM `SoldafenDevice` WHERE `deviceId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present. Editing the column list
    // here therefore shapes only newly created tables, and an existing table keeps its old
    // columns.
    return "CREATE TABLE IF NOT EXISTS `SoldafenDevice`(`deviceId` INTEGER PRIMARY KEY AUTOINCREMENT, `emailName` TEXT, `deviceNickName` TEXT, `modifiedName` TEXT, `deviceMac` TEXT, `deviceType` INTEGER, `groupId` INTEGER, `groupIdList` TEXT, `sceneId` INTEGER, `serverSceneId` INTEGER, `switchPower` INTEGER, `isMainNode` INTEGER, `is24GDevice` INTEGER, `cct` TEXT, `lightLib` TEXT, `cctlib` TEXT, `cctctob` TEXT, `hsi` TEXT, `hsirgb` TEXT, `gels` TEXT, `colorCoordinate` TEXT, `rgbcw` TEXT, `scene` TEXT, `pixel` TEXT, `colorEffectPicker` TEXT, `musicFx` TEXT, `isCollect` INTEGER, `serverId` INTEGER, `realStatus` INTEGER, `deviceStyle` TEXT, `subDeviceStyle` TEXT, `deviceUuid` TEXT, `addTime` TEXT, `serverGroupId` INTEGER, `serverGroupIdList` TEXT, `fanMode` INTEGER, `tempUnitType` INTEGER, `modeType` INTEGER, `switchDmx` INTEGER, `dmxFlashStatus` INTEGER, `isFromDemo` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SoldafenDevice model) {
    // Columns are looked up by name, so their order in the cursor and any extra columns do not
    // matter. The OrDefault getters fall back to their default when a column is absent or NULL, so
    // a narrower projection still loads.
    model.setDeviceId(cursor.getIntOrDefault("deviceId"));
    model.setEmailName(cursor.getStringOrDefault("emailName"));
    model.setDeviceNickName(cursor.getStringOrDefault("deviceNickName"));
    model.setModifiedName(cursor.getStringOrDefault("modifiedName"));
    model.setDeviceMac(cursor.getStringOrDefault("deviceMac"));
    model.setDeviceType(cursor.getIntOrDefault("deviceType"));
    model.setGroupId(cursor.getIntOrDefault("groupId"));
    model.setGroupIdList(cursor.getStringOrDefault("groupIdList"));
    model.setSceneId(cursor.getIntOrDefault("sceneId"));
    model.setServerSceneId(cursor.getIntOrDefault("serverSceneId"));
    // Booleans are read by hand because getColumnIndex returns -1 for a column the cursor lacks.
    // Both a missing column and a NULL value leave the field false; for example, a query that
    // selects only deviceId loads switchPower as false.
    int index_switchPower = cursor.getColumnIndex("switchPower");
    if(index_switchPower != -1 && !cursor.isNull(index_switchPower)) {
      model.setSwitchPower(cursor.getBoolean(index_switchPower));
    } else {
      model.setSwitchPower(false);
    }
    int index_isMainNode = cursor.getColumnIndex("isMainNode");
    if(index_isMainNode != -1 && !cursor.isNull(index_isMainNode)) {
      // Column isMainNode maps to setter setMainNode, and the other is-prefixed booleans follow
      // the same pattern. Renaming either side must keep this pairing intact.
      model.setMainNode(cursor.getBoolean(index_isMainNode));
    } else {
      model.setMainNode(false);
    }
    int index_is24GDevice = cursor.getColumnIndex("is24GDevice");
    if(index_is24GDevice != -1 && !cursor.isNull(index_is24GDevice)) {
      model.set24GDevice(cursor.getBoolean(index_is24GDevice));
    } else {
      model.set24GDevice(false);
    }
    model.setCct(cursor.getStringOrDefault("cct"));
    model.setLightLib(cursor.getStringOrDefault("lightLib"));
    model.setCctlib(cursor.getStringOrDefault("cctlib"));
    model.setCctctob(cursor.getStringOrDefault("cctctob"));
    model.setHsi(cursor.getStringOrDefault("hsi"));
    model.setHsirgb(cursor.getStringOrDefault("hsirgb"));
    model.setGels(cursor.getStringOrDefault("gels"));
    model.setColorCoordinate(cursor.getStringOrDefault("colorCoordinate"));
    model.setRgbcw(cursor.getStringOrDefault("rgbcw"));
    model.setScene(cursor.getStringOrDefault("scene"));
    model.setPixel(cursor.getStringOrDefault("pixel"));
    model.setColorEffectPicker(cursor.getStringOrDefault("colorEffectPicker"));
    model.setMusicFx(cursor.getStringOrDefault("musicFx"));
    int index_isCollect = cursor.getColumnIndex("isCollect");
    if(index_isCollect != -1 && !cursor.isNull(index_isCollect)) {
      model.setCollect(cursor.getBoolean(index_isCollect));
    } else {
      model.setCollect(false);
    }
    // Read as a long to match its Long property, so values beyond the int range are not truncated
    // on the way back.
    model.setServerId(cursor.getLongOrDefault("serverId"));
    model.setRealStatus(cursor.getIntOrDefault("realStatus"));
    model.setDeviceStyle(cursor.getStringOrDefault("deviceStyle"));
    model.setSubDeviceStyle(cursor.getStringOrDefault("subDeviceStyle"));
    model.setDeviceUuid(cursor.getStringOrDefault("deviceUuid"));
    model.setAddTime(cursor.getStringOrDefault("addTime"));
    model.setServerGroupId(cursor.getIntOrDefault("serverGroupId"));
    model.setServerGroupIdList(cursor.getStringOrDefault("serverGroupIdList"));
    model.setFanMode(cursor.getIntOrDefault("fanMode"));
    model.setTempUnitType(cursor.getIntOrDefault("tempUnitType"));
    model.setModeType(cursor.getIntOrDefault("modeType"));
    int index_switchDmx = cursor.getColumnIndex("switchDmx");
    if(index_switchDmx != -1 && !cursor.isNull(index_switchDmx)) {
      model.setSwitchDmx(cursor.getBoolean(index_switchDmx));
    } else {
      model.setSwitchDmx(false);
    }
    model.setDmxFlashStatus(cursor.getIntOrDefault("dmxFlashStatus"));
    int index_isFromDemo = cursor.getColumnIndex("isFromDemo");
    if(index_isFromDemo != -1 && !cursor.isNull(index_isFromDemo)) {
      model.setFromDemo(cursor.getBoolean(index_isFromDemo));
    } else {
      model.setFromDemo(false);
    }
  }

  @Override
  public final boolean exists(SoldafenDevice model, DatabaseWrapper wrapper) {
    // The id check runs first and short-circuits, so a model whose deviceId is 0 or negative
    // counts as absent without any query. Otherwise a COUNT query runs with the primary-key
    // clause; for example, deviceId 7 checks WHERE `deviceId`=7 and yields true when the count is
    // above zero.
    return model.getDeviceId() > 0 && SQLite.selectCountOf().from(SoldafenDevice.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SoldafenDevice model) {
    // Builds a single-condition AND group on deviceId. exists uses it to target exactly one row by
    // key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(deviceId.eq(model.getDeviceId()));
    return clause;
  }
}
