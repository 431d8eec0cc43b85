package com.brinora.ui.fragments;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.Constants;

/**
 * First page of Regsitration
 */
public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener,View.OnTouchListener,
        ApiRequestListener,RegistrationButtonAdapter.StoreListner,RegistrationButtonAdapter.SmartSignInterface{

    public FeatureTypes_ModelClass featureTypes_ModelClass;

    private String showViewsForVisibility() {
        String status;
        if (SharedPreferenceData.getInstance().getFeatureTypeValues().size() > 0) {
            for (int i = 0; i < SharedPreferenceData.getInstance().getFeatureTypeValues().size(); i++) {
                if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("RELIGION")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regReligionMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.religionVisiblility = 1;
                                Constants.regReligionLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.religionVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regReligion = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regReligionKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.religionVisiblility = 3;
                                Constants.regReligionLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                                Constants.religionVisiblility = 0;
                                break;
                        }
                    }

                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("DENOMINATION")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regDenominationMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.denominationVisiblility = 1;
                                Constants.regDenominationLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.denominationVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regDenomination = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regDenominationKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.denominationVisiblility = 3;
                                Constants.regDenominationLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("CASTE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:

                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("SUBCASTE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regSubCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.subcastVisiblility = 1;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.subcastVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regSubCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regSubCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.subcastVisiblility = 3;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }

                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("MOTHERTONGUE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regMotherTongueMandatory = featureTypes_ModelClass.getMandatory();

                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.motherTongueVisiblility = 1;
                                Constants.motherLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.motherTongueVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regMotherTongue = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regMotherTongueKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.motherTongueVisiblility = 3;
                                Constants.motherLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("APPEARANCE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regAppearanceMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.apperanceVisiblility = 1;
                                break;
                            case "2":
                                Constants.apperanceVisiblility = 2;
                                break;
                            case "3":
                                Constants.apperanceVisiblility = 3;
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("RELIGIOUS")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regReligiousMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.religiousVisiblility = 1;
                                Constants.regReligiousLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.religiousVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regReligious = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regReligiousKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.religiousVisiblility = 3;
                                Constants.regReligiousLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("GOTHRAM")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regGothramMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.gothramVisiblility = 1;
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.gothramVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regGothram = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regGothramKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.gothramVisiblility = 3;
                                break;
                            default:
                        }
                    }
                }else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("ETHINICITY")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regEthinicityMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.ethinicityVisiblility = 1;
                                Constants.regEthinicityLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.ethinicityVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regEthinicity = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regEthinicityKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.ethinicityVisiblility = 3;
                                Constants.regEthinicityLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }


                }
            }
            status = "success";
        } else {
            status = "error";
        }
        return status;
     }

}
