package app.base;

import app.context.ContextHolder;

import bd.GeneratedComponent;

import ed.Provider;

import g5.ProviderFactory;

import xc.ComponentProvider;

/**
 * Root component: keeps the app module and 25 providers, each made by ProviderFactory with its own
 * index from 0 to 24.
 */
public final class SingletonComponentImpl implements RepositoryFlow, ComponentProvider, dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2, GeneratedComponent {
    public final SingletonComponentImpl selfComponent = this;
    public final ContextHolder appModule;
    public Provider providerC;
    public Provider providerD;
    public Provider providerE;
    public Provider providerF;
    public Provider providerG;
    public Provider providerH;
    public Provider providerI;
    public Provider providerJ;
    public Provider providerK;
    public Provider providerL;
    public Provider providerM;
    public Provider providerN;
    public Provider providerO;
    public Provider providerP;
    public Provider providerQ;
    public Provider providerR;
    public Provider providerS;
    public Provider providerT;
    public Provider providerU;
    public Provider providerV;
    public Provider providerW;
    public Provider providerX;
    public Provider providerY;
    public Provider providerZ;
    public Provider providerA;

    public SingletonComponentImpl(ContextHolder appModule) {
        // Set before any provider is created, since each provider is handed this component and
        // createContextWrapper reads appModule.context through it.
        this.appModule = appModule;
        // Field letters and indices do not line up: some runs are reversed (3,2,1,0; 11,10,9;
        // 16,15,14; 19,18,17; 22,21,20). Each index is used once, and the next unused one is 25.
        providerC = ProviderFactory.create(this, 3);
        providerD = ProviderFactory.create(this, 2);
        providerE = ProviderFactory.create(this, 1);
        providerF = ProviderFactory.create(this, 0);
        providerG = ProviderFactory.create(this, 4);
        providerH = ProviderFactory.create(this, 5);
        providerI = ProviderFactory.create(this, 6);
        providerJ = ProviderFactory.create(this, 7);
        providerK = ProviderFactory.create(this, 8);
        providerL = ProviderFactory.create(this, 11);
        providerM = ProviderFactory.create(this, 10);
        providerN = ProviderFactory.create(this, 9);
        providerO = ProviderFactory.create(this, 12);
        providerP = ProviderFactory.create(this, 13);
        providerQ = ProviderFactory.create(this, 16);
        providerR = ProviderFactory.create(this, 15);
        providerS = ProviderFactory.create(this, 14);
        providerT = ProviderFactory.create(this, 19);
        providerU = ProviderFactory.create(this, 18);
        providerV = ProviderFactory.create(this, 17);
        providerW = ProviderFactory.create(this, 22);
        providerX = ProviderFactory.create(this, 21);
        providerY = ProviderFactory.create(this, 20);
        providerZ = ProviderFactory.create(this, 23);
        providerA = ProviderFactory.create(this, 24);
    }
}
