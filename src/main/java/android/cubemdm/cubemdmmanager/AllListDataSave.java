package android.cubemdm.cubemdmmanager;

import android.content.Context;
import android.cubemdm.sql.SqliteOperational;

import java.util.ArrayList;
import java.util.List;

/**
 * 把手机里使用的所有list相关的数据保存到数据库
 */
public class AllListDataSave {
    /**
     * Every list and flag below shares this one store and is kept apart only by its tag string, so
     * renaming a tag leaves earlier saved data under the old name.
     */
    private SqliteOperational mysql;//数据库操作

    public AllListDataSave(Context mContext){
        mysql = new SqliteOperational(mContext);
    }

    /**
     * 保存列表数据类型
     * @param tag  保存数据的类型标识
     * @param datalist  保存的list 数据
     */
    public void setDataList(String tag, List<String> datalist){
        // The delete runs even when datalist is null or empty, so passing either clears the tag.
        // Unlike addDataList, this replaces the stored list.
        mysql.cube_delete_data(tag);
        if(datalist != null && datalist.size() > 0){
            for (int i = 0; i < datalist.size(); i++){
                mysql.cube_inset_data(tag,datalist.get(i));
            }
        }
    }

    /**
     * 数据列表添加数据到数据库
     * @param tag  保存数据的类型标识
     * @param datalist  添加的list 数据
     */
    public void addDataList(String tag, List<String> datalist){
        // This only appends, with no delete and no duplicate check, so adding the same value twice
        // stores it twice.
        if(datalist != null && datalist.size() > 0){
            for (int i = 0; i < datalist.size(); i++){
                mysql.cube_inset_data(tag,datalist.get(i));
            }
        }
    }

    /**
     * 获取保存的所有list形数据
     * @param tag  数据的类型标识
     * @return  非空字符串组成的列表
     */
    public List<String> getDataList(String tag) {
        List<String> datalist = new ArrayList<String>();
        List<String> saveString = mysql.cube_query_data(tag);
        if (saveString != null && saveString.size() > 0) {
            for (int i = 0; i < saveString.size(); i++) {
                // Empty strings are dropped, so the result never holds "", and an unknown tag
                // gives an empty list rather than null.
                if(saveString.get(i).length() > 0){
                    datalist.add(saveString.get(i));
                }
            }
        }

        return datalist;
    }

    /**
     * 保存boolean类型的数值
     * @param tag   boolean数据类型标识
     * @param on    true 或 false
     */
    public void setDataBoolean(String tag,boolean on){
        String value = null;
        // Deleting first leaves at most one row for the tag, which getDataBoolean relies on when
        // it reads only the first entry.
        mysql.cube_delete_data(tag);

        if(on){
            value = "1";
        }else {
            value = "0";
        }
        mysql.cube_inset_data(tag,value);
    }

    /**
     * 获取保存的boolean数据value
     * @param tag    主动请求的boolean数据标识
     * @return    true 或 false
     */
    public boolean getDataBoolean(String tag){
        List<String> valueString = mysql.cube_query_data(tag);
        // Only the first stored value is read. No row gives false, "0" gives false, and anything
        // else counts as true, such as "1" or a list value saved under the same tag.
        return valueString != null && valueString.size() > 0 && !valueString.get(0).equals("0");
    }

    /**
     * 保存不允许卸载的列表
     * @param datalist   不允许卸载的列表
     */
    public void setForbidUnInstallPackageList(List<String> datalist){
        // The setters and getters below only bind a fixed tag to setDataList or getDataList. A
        // setter and its getter must use the same string.
        setDataList("disallow_uninstall_apps",datalist);
    }

    /**
     * 获取不允许卸载的列表
     * @return   不允许卸载的列表
     */
    public List<String> getForbidUnInstallPackageList(){
        return getDataList("disallow_uninstall_apps");
    }

    /**
     * 保存安装白名单app列表
     * @param datalist   需要设置的安装白名单列表
     */
    public void setInstallPackageWhiteList(List<String> datalist){
        setDataList("install_white_apps",datalist);
    }

    /**
     * 获取安装白名单app列表
     * @return    安装白名单app列表
     */
    public List<String> getInstallPackageWhiteList(){
        return getDataList("install_white_apps");
    }

    /**
     * 保存禁用联网app的包名列表
     * @param datalist 禁用联网app的包名列表
     */
    public void setBlackNetAppList(List<String> datalist){
        setDataList("black_net_apps",datalist);
    }

    /**
     * 获取禁用联网app的包名列表
     * @return  禁用联网app的包名列表
     */
    public List<String> getBlackNetAppList(){
        return getDataList("black_net_apps");
    }

    /**
     * 保存可运行app白名单包名
     * @param datalist   可运行app白名单包名列表
     */
    public void setPackageWhiteList(List<String> datalist){
        setDataList("white_apps",datalist);
    }

    /**
     * 获取可运行app中的白名单包名
     * @return  可运行app中的白名单包名列表
     */
    public List<String> getPackageWhiteList(){
        return getDataList("white_apps");
    }

    /**
     * 保存保活app白名单包名
     * @param datalist   设置的 keepalive白名单
     */
    public void setKeepAliveList(List<String> datalist){
        setDataList("alive_apps",datalist);
    }

    /**
     * 获取保活app中的白名单包名
     * @return  保活app中的白名单包名列表
     */
    public List<String> getKeepAliveList(){
        return getDataList("alive_apps");
    }

    /**
     * 保存网络白名单包名
     * @param datalist   可联网app白名单包名列表
     */
    public void setNetWhiteAppList(List<String> datalist){
        setDataList("white_net_apps",datalist);
    }

    /**
     * 获取可联网app中的白名单包名
     * @return  可联网app白名单包名列表
     */
    public List<String> getNetWhiteAppList(){
        return getDataList("white_net_apps");
    }

    /**
     * 设置不限制联网的url列表
     * @param datalist  不限制联网的url集合
     */
    public void setUrlWhiteList(List<String> datalist){
        setDataList("white_urls",datalist);
    }



    /**
     * 获取可联网的白名单url列表
     * @return   可联网的白名单链接 List
     */
    public List<String> getUrlWhiteList(){
        return getDataList("white_urls");
    }

    /**
     * 保存可联网的IP列表
     * @param datalist 可联网的IP列表
     */
    public void setipWhiteList(List<String> datalist){
        setDataList("white_ips",datalist);
    }

    /**
     * 获取可联网的白名单ip列表
     * @return   可联网的白名单IP List
     */
    public List<String> getipWhiteList(){
        return getDataList("white_ips");
    }

    /**
     * 保存禁止联网的url列表
     * @param urlList    禁止网络的url列表
     */
    public void setBlackUrlList(List<String> urlList){
        setDataList("black_urls",urlList);
    }

    /**
     * 添加不允许联网的url列表
     * @param urlList   需要添加的url列表
     */
    public void addBlackUrlList(List<String> urlList){
        addDataList("black_urls",urlList);
    }
    /**
     * 保存禁止联网的ip列表
     * @param ipList    禁止网络的ip列表
     */
    public void setBlackipList(List<String> ipList){
        setDataList("black_ips",ipList);
    }

    /**
     * 添加不允许联网的ip列表
     * @param ipList    添加不允许联网的ip列表
     */
    public void addBlackipList(List<String> ipList){
        addDataList("black_ips",ipList);
    }

    /**
     * 获取不可联网的url列表
     * @return  不可联网的url列表
     */
    public List<String> getBlackUrlList(){
        return getDataList("black_urls");
    }

    /**
     * 获取不可联网的ip列表
     * @return  不可联网的ip列表
     */
    public List<String> getBlackipList(){
        return getDataList("black_ips");
    }

    /**
     * 保存禁止启动和运行后台保活的app列表
     * @param datalist   禁止启动和运行后台保活的app列表
     */
    public void setDisRunAppList(List<String> datalist){
        setDataList("dis_run_apps",datalist);
    }

    /**
     * 获取禁止启动和运行后台保活的app包名列表
     * @return  禁止启动和运行后台保活的app包名列表
     */
    public List<String> getDisRunAppList(){
        return getDataList("dis_run_apps");
    }

    /**
     * 保存防火墙的开关状态 true 防护墙打开
     * @param on   防火墙开关状态,关闭时删除所有的黑名单ip和url
     */
    public void setNetFirWall(boolean on){
        // The flag is written before the lists are cleared. Turning the firewall off wipes the
        // black URL and IP lists, so turning it back on starts with them empty. The white lists
        // are kept.
        setDataBoolean("fire_wall",on);
        if(!on){
            deleteAllUrlIpData();
        }
    }

    /**
     * 获取防护墙的开启和关闭状态
     * @return  true 为开启
     */
    public boolean getNetFirWall(){
        return getDataBoolean("fire_wall");
    }


    /**
     * 删除所有的ip和url 地址,一般用于关闭防火墙之后的状态改变
     */
    public void deleteAllUrlIpData(){
        // This clears only the two black lists. The white URL and IP lists stay.
        mysql.cube_delete_data("black_urls");
        mysql.cube_delete_data("black_ips");
    }
}
