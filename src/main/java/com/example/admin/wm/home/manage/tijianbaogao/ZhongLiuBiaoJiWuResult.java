/*
 * Holds one page of results: page counters, a user id and a list of entries, where each entry
 * pairs a set of tumour marker readings with the profile of the user they belong to. Every field
 * is public and also reachable through a getter/setter pair, and both forms read and write the
 * same storage, since no setter adds checks or conversion. Entries compare equal and hash by
 * tumour_Id alone, so hash-based collections treat two entries with the same id as one, whatever
 * their other fields hold.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class ZhongLiuBiaoJiWuResult {

    /**
     * Page counters are plain ints, so an unset one reads as 0; nothing here keeps currentPage
     * within 1..totalPage or keeps totalPage consistent with totalResult.
     */
    public int currentPage;
    public int totalResult;
    public int totalPage;
    /**
     * Held as a String here, while each ListBean carries its own user_Id as an int, so comparing
     * the two needs a conversion.
     */
    public String user_Id;
    /**
     * showCount and current_Page are Strings, unlike the int currentPage beside them, so the two
     * page fields can disagree and nothing keeps them in step.
     */
    public String showCount;
    public String current_Page;
    /**
     * Null until set; setList stores the given reference as is, so later changes to that list show
     * through getList.
     */
    public List<ListBean> list;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    public String getCurrent_Page() {
        return current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        this.current_Page = current_Page;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this result.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One result row: fifteen marker readings kept as text, the test time, and the user's account,
     * profile and login fields stored alongside; because readings are Strings, any numeric
     * comparison must parse them first and handle empty or non-numeric values.
     */
    public static class ListBean {

        public String tumour_CA199;
        public String tumour_CA153;
        public String tumour_SCCA;
        public String tumour_CEA;
        public String tumour_CA;
        public String tumour_AFP;
        public String tumour_NES;
        public String tumour_PSA;
        public String tumour_PG;
        public String tumour_B1;
        public String tumour_Keratin;
        public String tumour_TPSA;
        public String tumour_Pepsinogen1;
        public String tumour_Pepsinogen2;
        public String tumour_SCCA153;
        /**
         * The only field equals and hashCode look at; an entry whose id was never set holds 0 and
         * so equals every other entry left at 0.
         */
        public int tumour_Id;
        public String user_Rank;
        public String user_Birthday;
        public String user_Account;
        public String user_State;
        public String user_LoginState;
        public String user_RegTime;
        /**
         * Weight, age and blood sugar are ints, so fractional values cannot be held and an unset
         * value reads as 0.
         */
        public int user_Weight;
        public String user_Password;
        public int user_Age;
        public int user_BloodSugar;
        public String user_Tel;
        /**
         * Test time as text; unlike tumour_Id it plays no part in equality, so two readings with
         * different times but the same id count as the same entry.
         */
        public String tumour_TestTime;
        public String user_LoginTime;
        public String user_ExitTime;
        public String user_Name;
        public String user_Sex;
        /**
         * An int here, while the outer result holds user_Id as a String.
         */
        public int user_Id;

        public String getTumour_SCCA153() {
            return tumour_SCCA153;
        }

        public void setTumour_SCCA153(String tumour_SCCA153) {
            this.tumour_SCCA153 = tumour_SCCA153;
        }

        public String getUser_Rank() {
            return user_Rank;
        }

        public void setUser_Rank(String user_Rank) {
            this.user_Rank = user_Rank;
        }

        public String getUser_Birthday() {
            return user_Birthday;
        }

        public void setUser_Birthday(String user_Birthday) {
            this.user_Birthday = user_Birthday;
        }

        public String getTumour_B1() {
            return tumour_B1;
        }

        public void setTumour_B1(String tumour_B1) {
            this.tumour_B1 = tumour_B1;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getUser_State() {
            return user_State;
        }

        public void setUser_State(String user_State) {
            this.user_State = user_State;
        }

        public String getUser_LoginState() {
            return user_LoginState;
        }

        public void setUser_LoginState(String user_LoginState) {
            this.user_LoginState = user_LoginState;
        }

        public String getUser_RegTime() {
            return user_RegTime;
        }

        public void setUser_RegTime(String user_RegTime) {
            this.user_RegTime = user_RegTime;
        }

        public int getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(int user_Weight) {
            this.user_Weight = user_Weight;
        }

        public String getTumour_CA199() {
            return tumour_CA199;
        }

        public void setTumour_CA199(String tumour_CA199) {
            this.tumour_CA199 = tumour_CA199;
        }

        public String getTumour_PSA() {
            return tumour_PSA;
        }

        public void setTumour_PSA(String tumour_PSA) {
            this.tumour_PSA = tumour_PSA;
        }

        public String getUser_Password() {
            return user_Password;
        }

        public void setUser_Password(String user_Password) {
            this.user_Password = user_Password;
        }

        public int getUser_Age() {
            return user_Age;
        }

        public void setUser_Age(int user_Age) {
            this.user_Age = user_Age;
        }

        public String getTumour_NES() {
            return tumour_NES;
        }

        public void setTumour_NES(String tumour_NES) {
            this.tumour_NES = tumour_NES;
        }

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getTumour_CA153() {
            return tumour_CA153;
        }

        public void setTumour_CA153(String tumour_CA153) {
            this.tumour_CA153 = tumour_CA153;
        }

        public String getTumour_PG() {
            return tumour_PG;
        }

        public void setTumour_PG(String tumour_PG) {
            this.tumour_PG = tumour_PG;
        }

        public int getTumour_Id() {
            return tumour_Id;
        }

        public void setTumour_Id(int tumour_Id) {
            this.tumour_Id = tumour_Id;
        }

        public String getTumour_Pepsinogen2() {
            return tumour_Pepsinogen2;
        }

        public void setTumour_Pepsinogen2(String tumour_Pepsinogen2) {
            this.tumour_Pepsinogen2 = tumour_Pepsinogen2;
        }

        public String getTumour_Pepsinogen1() {
            return tumour_Pepsinogen1;
        }

        public void setTumour_Pepsinogen1(String tumour_Pepsinogen1) {
            this.tumour_Pepsinogen1 = tumour_Pepsinogen1;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getTumour_CEA() {
            return tumour_CEA;
        }

        public void setTumour_CEA(String tumour_CEA) {
            this.tumour_CEA = tumour_CEA;
        }

        public String getTumour_SCCA() {
            return tumour_SCCA;
        }

        public void setTumour_SCCA(String tumour_SCCA) {
            this.tumour_SCCA = tumour_SCCA;
        }

        public String getUser_Sex() {
            return user_Sex;
        }

        public void setUser_Sex(String user_Sex) {
            this.user_Sex = user_Sex;
        }

        public String getTumour_Keratin() {
            return tumour_Keratin;
        }

        public void setTumour_Keratin(String tumour_Keratin) {
            this.tumour_Keratin = tumour_Keratin;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        public String getTumour_AFP() {
            return tumour_AFP;
        }

        public void setTumour_AFP(String tumour_AFP) {
            this.tumour_AFP = tumour_AFP;
        }

        public String getTumour_CA() {
            return tumour_CA;
        }

        public void setTumour_CA(String tumour_CA) {
            this.tumour_CA = tumour_CA;
        }

        public String getTumour_TestTime() {
            return tumour_TestTime;
        }

        public void setTumour_TestTime(String tumour_TestTime) {
            this.tumour_TestTime = tumour_TestTime;
        }

        public String getTumour_TPSA() {
            return tumour_TPSA;
        }

        public void setTumour_TPSA(String tumour_TPSA) {
            this.tumour_TPSA = tumour_TPSA;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        /**
         * 根据模型id进行比对，两者id是否相同
         *
         * @param obj
         * @return
         */
        public boolean equals(Object obj) {
            // instanceof also rejects null, so equals(null) returns false instead of throwing; a
            // subclass instance with the same id still counts as equal.
            if (obj instanceof ZhongLiuBiaoJiWuResult.ListBean) {
                ZhongLiuBiaoJiWuResult.ListBean compare = (ZhongLiuBiaoJiWuResult.ListBean) obj;
                // Only ids are compared: entries {tumour_Id 5, user_Name A} and {tumour_Id 5,
                // user_Name B} are equal, so adding both to a HashSet keeps just the first.
                return compare.tumour_Id == this.tumour_Id;
            }
            return false;
        }

        /**
         * Returns the id itself, so entries that are equal always hash the same, keeping HashMap
         * and HashSet lookups consistent with equals; an id of 12 hashes to 12.
         */
        public int hashCode() {
            return tumour_Id;
        }
    }
}
