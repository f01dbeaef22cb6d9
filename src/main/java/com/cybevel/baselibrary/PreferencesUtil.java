/*
 * Wraps the app's default SharedPreferences in a lazily created singleton, and init must receive a
 * Context before any read or write because preferences stays null until then. saveParam picks the
 * put method from the value's simple class name and commits each write at once. Any other
 * Serializable value is written with Java serialization and stored as a Base64 string. getParam
 * mirrors this using the default value's type, and getObject turns the Base64 string back into an
 * object. A single Editor, created on the first write, is shared by the two synchronized writers
 * saveParam and remove.
 */
package com.cybevel.baselibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 混合式存储工具
 */
public class PreferencesUtil {
    /**
     * Null until init runs; every read and write dereferences it.
     */
    private SharedPreferences preferences=null;
    /**
     * Created on the first write and reused afterwards, so saveParam and remove share one pending
     * edit set.
     */
    private SharedPreferences.Editor editor = null;
    public static PreferencesUtil preferencesUtil;
    /**
     * Scratch slot written by getObject; it holds the last decoded result between calls.
     */
    private Object object;
    private PreferencesUtil(){}

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops a second thread that passed the outer check from making another one.
     */
    public static PreferencesUtil getInstance(){
        if(preferencesUtil==null){
            synchronized(PreferencesUtil.class){
                if(preferencesUtil==null)
                    preferencesUtil=new PreferencesUtil();
            }
        }
        return preferencesUtil;
    }

    public void init(Context context){
        // Uses the application context, so the long-lived singleton does not keep a shorter-lived
        // context.
        preferences= PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * 存储数据到SharedPreferences文件中<br/>
     * 支持String、int、Float、Long、Boolean<br/>
     * 其余数据类型,实现一个Serializable接口
     * @param key 存储类型后的标识
     * @param object 要存储的对象
     */
    public synchronized void saveParam(String key, Object object){
        if(editor==null){
            editor=preferences.edit();
        }
        // Matching is by simple class name, so only the boxed wrapper types hit these branches;
        // Integer 5 goes to putInt, while a Double goes to the serialization branch. A null object
        // throws NullPointerException here.
        String type=object.getClass().getSimpleName();
        if("String".equals(type)){
            editor.putString(key, (String)object);
        }else if("Integer".equals(type)){
            editor.putInt(key, (Integer)object);
        }else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean)object);
        }else if("Float".equals(type)){
            editor.putFloat(key, (Float)object);
        }else if("Long".equals(type)){
            editor.putLong(key, (Long)object);
        }else{
            // Stored as a Base64 text of the serialized bytes, which getObject reverses.
            if(object instanceof Serializable){
                //创建字节输出流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    //创建对象输出流，并封装字节流
                    ObjectOutputStream oos = new ObjectOutputStream(baos);
                    //将对象写入字节流
                    oos.writeObject(object);
                    //将字节流编码成base64的字符创
                    String productBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    editor.putString(key, productBase64);
                    Log.d(getClass().getSimpleName(),"save object success");
                } catch (IOException e) {
                    // Nothing is put for this key on failure, but the commit below still runs and
                    // persists any other pending edits.
                    e.printStackTrace();
                    Log.e(getClass().getSimpleName(),"save object error");
                }
            }else{
                // Thrown before commit, so nothing from this call is written.
                throw new IllegalArgumentException(object.getClass().getName()+" 必须实现Serializable接口!");
            }
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
    public synchronized void remove(String key){
        if(editor==null){
            editor=preferences.edit();
        }
        editor.remove(key);
        editor.commit();
    }
    /**
     * 得到保存的数据<br/>
     * String、int、Boolean、Float、Long类型直接返回<br/>
     * 其余类型按反序列化后的Object对象返回
     *
     * @param key 存储类型后的标识
     * @param defaultObject 默认对象的类型
     * @return defaultObject的类型和存储数据的类型一致
     */
    public Object getParam(String key, Object defaultObject) {
        Object object;
        if (defaultObject == null)
            object = getObject(key);
        else {
            // The getter is chosen from the default's type, e.g. getParam("isLogin", false) uses
            // getBoolean. A null default or any other type falls through to getObject. If the
            // stored value has a different type than the default, SharedPreferences throws
            // ClassCastException.
            String type = defaultObject.getClass().getSimpleName();
            object = "String".equals(type) ? preferences.getString(key, (String) defaultObject)
                    : "Integer".equals(type) ? preferences.getInt(key, (Integer) defaultObject)
                    : "Boolean".equals(type) ? preferences.getBoolean(key, (Boolean) defaultObject) :
                    "Float".equals(type) ? preferences.getFloat(key, (Float) defaultObject) :
                            "Long".equals(type) ? preferences.getLong(key, (Long) defaultObject) : getObject(key);
        }
        return object;
    }
    public boolean isFirst(){
        // Defaults to true when the key was never saved.
        return (Boolean)getParam("isFirst",true);
    }
    public void setFirst(Boolean isFirst){
        saveParam("isFirst",isFirst);
    }
    public boolean isLogin(){
        // Defaults to false when the key was never saved.
        return (Boolean)getParam("isLogin",false);
    }
    public void setLogin(Boolean isLogin){
        saveParam("isLogin",isLogin);
    }
    /**
     * 获取保存的Object对象
     */
    public Object getObject(String key) {
        //Object对象先编码成String存储，获取时再编码成Object对象
        String wordBase64 = preferences.getString(key, "");
        //将base64转换成字节数组
        byte[] base64 = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
        //字节数组输入流
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        // A missing key, bad Base64 or any deserialization failure is caught here and yields null.
        try {
            //将字节数组转换成对象
            ObjectInputStream bis = new ObjectInputStream(bais);
            // The result is also kept in the shared object field.
            object = bis.readObject();
            Log.d(getClass().getSimpleName(),"Get object success");
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(),"Get object is error");
            object = null;
        }
        return object;
    }
}
