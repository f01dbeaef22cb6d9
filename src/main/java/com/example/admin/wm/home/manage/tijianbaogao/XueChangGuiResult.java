/*
 * Holds one page of records together with its paging counters, and each record as a ListBean that
 * mixes user details with readings. The outer object and each ListBean only carry data: every
 * field is public, and each getter or setter reads or writes that same field with no checks, so a
 * value set one way is seen the other way too. Nothing ties the counters to each other or to the
 * size of list. ListBean identity rests only on br_Id, which decides how records behave in sets,
 * in maps and in List.remove or contains.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

/**
 * There is no constructor of its own, so a fresh instance has null Strings, zero ints and a null
 * list until fields are set.
 */
public class XueChangGuiResult {

        /**
         * This is a String here, while ListBean.user_Id is an int; the class copies nothing
         * between the two.
         */
        public String user_Id;
        /**
         * As an int, a value never set reads 0, and it is never compared with list.size().
         */
        public int totalResult;
        /**
         * current_Page and currentPage are separate fields, one a String and one an int; setting
         * one leaves the other untouched, so a reader must know which one was filled.
         */
        public String current_Page;
        /**
         * Kept as a String, so any arithmetic with the int totalResult or totalPage needs a parse
         * first.
         */
        public String showCount;
        public int currentPage;
        /**
         * Stored as given; nothing here derives it from totalResult and showCount or checks it
         * against them.
         */
        public int totalPage;
        /**
         * Null until set; getList returns this same reference, so changes made to the returned
         * list change this object's contents.
         */
        public List<ListBean> list;

        /**
         * Each accessor pair here reads or writes its public field directly, so callers may use
         * either form with the same result.
         */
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

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list itself rather than a copy; later changes by the caller show up
         * here, and passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record mixing fields prefixed user_ and br_. Most readings stay Strings exactly as
         * received, with no parsing or units applied. Only equals and hashCode are overridden.
         */
        public static class ListBean {

            public String br_LEUNumber;
            public String user_Sex;
            public String br_RBC;
            public String br_Desc;
            /**
             * user_Id, user_BloodSugar, br_Id, user_Weight and user_Age are the int fields; each
             * reads 0 when never set, which cannot be told apart from a real 0.
             */
            public int user_Id;
            public String br_MPLT;
            public String br_RBCHCT;
            public String br_PMN;
            public String br_HGBPPM;
            public String br_AVGHGB;
            public String br_RBCCV;
            public String br_PMNB;
            public String br_PNCB;
            public String br_PLTSum;
            /**
             * As an int it holds whole numbers only; a value with a fractional part has to be
             * rounded or cut before setUser_BloodSugar can take it.
             */
            public int user_BloodSugar;
            public String br_MNC;
            public String br_TestTime;
            public String br_AVGPLTFL;
            public String br_LY;
            public String br_LYB;
            public String user_State;
            public String user_LoginTime;
            public String br_EOS;
            public String br_BASB;
            public String br_BAS;
            public String br_PLTSD;
            public String br_RBCSD;
            public String user_ExitTime;
            public String user_Tel;
            /**
             * The only field that equals and hashCode read; records whose br_Id was never set all
             * share 0 and so count as the same record.
             */
            public int br_Id;
            public String br_HB;
            public String br_OLTFL;
            public String user_Account;
            public String user_Name;
            public String user_Rank;
            public String br_EOSB;
            public int user_Weight;
            public int user_Age;
            public String user_RegTime;
            public String br_RBCFL;
            public String user_LoginState;
            public String user_Birthday;
            public String user_Password;

            // Two records are equal when they share the same br_Id
            @Override
            public boolean equals(Object obj) {
                // instanceof is false for null, so equals(null) returns false without throwing; an
                // instance of a subclass with the same br_Id also counts as equal.
                if (obj instanceof ListBean) {
                    ListBean compare = (ListBean) obj;
                    // Every other field is ignored: two records with different readings but the
                    // same br_Id are equal, so a HashSet keeps only the first one added and
                    // List.remove(Object) removes the first match.
                    return compare.br_Id == this.br_Id;
                }
                // Any argument that is not a ListBean, including a XueChangGuiResult, lands here
                // and is unequal.
                return false;
            }

            @Override
            public int hashCode() {
                return br_Id;
            }

            /**
             * The accessors below follow a different order from the fields; each pair maps one to
             * one onto the public field of the same name.
             */
            public String getUser_Rank() {
                return user_Rank;
            }

            public void setUser_Rank(String user_Rank) {
                this.user_Rank = user_Rank;
            }


            public String getBr_RBCFL() {
                return br_RBCFL;
            }

            public void setBr_RBCFL(String br_RBCFL) {
                this.br_RBCFL = br_RBCFL;
            }

            public String getUser_Birthday() {
                return user_Birthday;
            }

            public void setUser_Birthday(String user_Birthday) {
                this.user_Birthday = user_Birthday;
            }

            public String getBr_AVGPLTFL() {
                return br_AVGPLTFL;
            }

            public void setBr_AVGPLTFL(String br_AVGPLTFL) {
                this.br_AVGPLTFL = br_AVGPLTFL;
            }

            public String getBr_LY() {
                return br_LY;
            }

            public void setBr_LY(String br_LY) {
                this.br_LY = br_LY;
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

            public String getBr_PMNB() {
                return br_PMNB;
            }

            public void setBr_PMNB(String br_PMNB) {
                this.br_PMNB = br_PMNB;
            }

            public String getUser_LoginState() {
                return user_LoginState;
            }

            public void setUser_LoginState(String user_LoginState) {
                this.user_LoginState = user_LoginState;
            }

            /**
             * The test time stays a String; nothing here parses it or orders records by it.
             */
            public String getBr_TestTime() {
                return br_TestTime;
            }

            public void setBr_TestTime(String br_TestTime) {
                this.br_TestTime = br_TestTime;
            }

            public String getBr_RBCHCT() {
                return br_RBCHCT;
            }

            public void setBr_RBCHCT(String br_RBCHCT) {
                this.br_RBCHCT = br_RBCHCT;
            }

            public String getBr_LYB() {
                return br_LYB;
            }

            public void setBr_LYB(String br_LYB) {
                this.br_LYB = br_LYB;
            }

            public String getBr_EOSB() {
                return br_EOSB;
            }

            public void setBr_EOSB(String br_EOSB) {
                this.br_EOSB = br_EOSB;
            }

            public String getUser_RegTime() {
                return user_RegTime;
            }

            public void setUser_RegTime(String user_RegTime) {
                this.user_RegTime = user_RegTime;
            }

            /**
             * Weight and age are ints like user_BloodSugar, so only whole values are kept.
             */
            public int getUser_Weight() {
                return user_Weight;
            }

            public void setUser_Weight(int user_Weight) {
                this.user_Weight = user_Weight;
            }

            public String getBr_HB() {
                return br_HB;
            }

            public void setBr_HB(String br_HB) {
                this.br_HB = br_HB;
            }

            public String getBr_RBCSD() {
                return br_RBCSD;
            }

            public void setBr_RBCSD(String br_RBCSD) {
                this.br_RBCSD = br_RBCSD;
            }

            public int getUser_Age() {
                return user_Age;
            }

            public void setUser_Age(int user_Age) {
                this.user_Age = user_Age;
            }

            public String getUser_Password() {
                return user_Password;
            }

            public void setUser_Password(String user_Password) {
                this.user_Password = user_Password;
            }

            public String getBr_AVGHGB() {
                return br_AVGHGB;
            }

            public void setBr_AVGHGB(String br_AVGHGB) {
                this.br_AVGHGB = br_AVGHGB;
            }

            public String getBr_OLTFL() {
                return br_OLTFL;
            }

            public void setBr_OLTFL(String br_OLTFL) {
                this.br_OLTFL = br_OLTFL;
            }

            public int getUser_BloodSugar() {
                return user_BloodSugar;
            }

            public void setUser_BloodSugar(int user_BloodSugar) {
                this.user_BloodSugar = user_BloodSugar;
            }

            public int getBr_Id() {
                return br_Id;
            }

            /**
             * Changing br_Id changes equals and hashCode, so a record already stored in a HashSet
             * or used as a HashMap key can no longer be found after this call.
             */
            public void setBr_Id(int br_Id) {
                this.br_Id = br_Id;
            }

            public String getBr_Desc() {
                return br_Desc;
            }

            public void setBr_Desc(String br_Desc) {
                this.br_Desc = br_Desc;
            }

            public String getBr_EOS() {
                return br_EOS;
            }

            public void setBr_EOS(String br_EOS) {
                this.br_EOS = br_EOS;
            }

            public String getBr_PNCB() {
                return br_PNCB;
            }

            public void setBr_PNCB(String br_PNCB) {
                this.br_PNCB = br_PNCB;
            }

            public String getBr_LEUNumber() {
                return br_LEUNumber;
            }

            public void setBr_LEUNumber(String br_LEUNumber) {
                this.br_LEUNumber = br_LEUNumber;
            }

            public String getUser_ExitTime() {
                return user_ExitTime;
            }

            public void setUser_ExitTime(String user_ExitTime) {
                this.user_ExitTime = user_ExitTime;
            }

            public String getBr_RBC() {
                return br_RBC;
            }

            public void setBr_RBC(String br_RBC) {
                this.br_RBC = br_RBC;
            }

            public String getBr_MNC() {
                return br_MNC;
            }

            public void setBr_MNC(String br_MNC) {
                this.br_MNC = br_MNC;
            }

            public String getUser_Sex() {
                return user_Sex;
            }

            public void setUser_Sex(String user_Sex) {
                this.user_Sex = user_Sex;
            }

            public String getBr_PMN() {
                return br_PMN;
            }

            public void setBr_PMN(String br_PMN) {
                this.br_PMN = br_PMN;
            }

            /**
             * Returns an int, unlike XueChangGuiResult.getUser_Id, which returns a String.
             */
            public int getUser_Id() {
                return user_Id;
            }

            public void setUser_Id(int user_Id) {
                this.user_Id = user_Id;
            }

            public String getBr_BASB() {
                return br_BASB;
            }

            public void setBr_BASB(String br_BASB) {
                this.br_BASB = br_BASB;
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

            public String getBr_BAS() {
                return br_BAS;
            }

            public void setBr_BAS(String br_BAS) {
                this.br_BAS = br_BAS;
            }

            public String getBr_RBCCV() {
                return br_RBCCV;
            }

            public void setBr_RBCCV(String br_RBCCV) {
                this.br_RBCCV = br_RBCCV;
            }

            public String getBr_PLTSD() {
                return br_PLTSD;
            }

            public void setBr_PLTSD(String br_PLTSD) {
                this.br_PLTSD = br_PLTSD;
            }

            public String getBr_PLTSum() {
                return br_PLTSum;
            }

            public void setBr_PLTSum(String br_PLTSum) {
                this.br_PLTSum = br_PLTSum;
            }

            public String getUser_Name() {
                return user_Name;
            }

            public void setUser_Name(String user_Name) {
                this.user_Name = user_Name;
            }

            public String getBr_HGBPPM() {
                return br_HGBPPM;
            }

            public void setBr_HGBPPM(String br_HGBPPM) {
                this.br_HGBPPM = br_HGBPPM;
            }

            /**
             * Like every reading accessor, this pair passes null or empty text through unchanged.
             */
            public String getBr_MPLT() {
                return br_MPLT;
            }

            public void setBr_MPLT(String br_MPLT) {
                this.br_MPLT = br_MPLT;
            }
        }
    }
